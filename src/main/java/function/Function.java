package function;

/**
 * Function for transforming one value into another.
 */
public
interface Function extends q7.a_2 {
   /**
    * Function result.
    *
    * @param it input.
    * @return output.
    */
    Object apply(Object it);
}
