package function;

/**
 * Function for transforming one value into another.
 */
public
interface Function extends kotlin.Function {
   /**
    * Function result.
    *
    * @param it input.
    * @return output.
    */
    Object apply(Object it);
}
