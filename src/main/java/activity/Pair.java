package activity;

import e4.p1;

/**
 * Neither value is checked for null. Without equals or hashCode, comparison is by identity.
 */
public final     class Pair {

   /**
    * The first value.
    */
   public final   Token first;

   /**
    * The second value.
    */
   public final  p1 second;

    public Pair(Token first, p1 second) {
      this.first = first;
      this.second = second;
   }

}
