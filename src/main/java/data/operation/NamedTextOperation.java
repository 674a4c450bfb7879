/*
 * Text operation built from a name that it does not keep.
 */
package data.operation;

public final class NamedTextOperation extends TextOperation {
   public NamedTextOperation(String name) {
   }
}
