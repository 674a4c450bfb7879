/*
 * Common shape of an operation: adapter, document text, id, name and variable serialization.
 */
package data.operation;

public interface Operation<D extends Operation.Data> extends VariablesSerializable<D> {
   Adapter<D> adapter();

   String document();

   String id();

   String name();

   public interface Data {
   }
}
