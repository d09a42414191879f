package function;

/**
 * Function for transforming three values into another value.
 */
public
interface TriFunction extends kotlin.Function {
   /**
    * Function result.
    *
    * @param it1 first input.
    * @param it2 second input.
    * @param it3 third input.
    * @return output.
    */
    Object apply(Object it1, Object it2, Object it3);

}
