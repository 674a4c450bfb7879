/*
 * Final, memberless operation type used as a distinct variant.
 */
package data.operation;

public final class ScalarVariant extends OperationType {
}
