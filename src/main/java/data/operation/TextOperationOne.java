/*
 * Final, memberless text operation variant.
 */
package data.operation;

public final class TextOperationOne extends TextOperation {
}
