/*
 * Marker for operations that are mutations, with their own data marker type.
 */
package data.operation;

public interface Mutation<D extends Mutation.Data> extends Operation<D> {
   public interface Data extends Operation.Data {
   }
}
