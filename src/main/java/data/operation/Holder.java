/*
 * Immutable wrapper around a single arbitrary value.
 */
package data.operation;

public final class Holder {
   public final Object value;

   public Holder(Object value) {
      this.value = value;
   }
}
