/*
 * Abstract parent for the text-based operation types.
 */
package data.operation;

public abstract class TextOperation extends OperationType {
}
