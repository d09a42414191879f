package function;

/**
 * Function for transforming two values into another value.
 */
public
interface BiFunction extends kotlin.Function {
   /**
    * Function result.
    *
    * @param it1 first input.
    * @param it2 second input.
    * @return output.
    */
    Object apply(Object it1, Object it2);
}
