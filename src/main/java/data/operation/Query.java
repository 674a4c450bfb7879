/*
 * Marker for operations that are queries, with their own data marker type.
 */
package data.operation;

public interface Query<D extends Query.Data> extends Operation<D> {
   public interface Data extends Operation.Data {
   }
}
