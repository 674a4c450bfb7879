package data.operation;

import java.util.List;
import java.util.UUID;

import graphql.GraphQlError;

public final class ApolloResponse<D extends Operation.Data> {
   public final ExecutionContext context;
   public final List<GraphQlError> errors;
   public final Operation<D> operation;
   public final UUID requestUuid;

   /**
    * Takes raw types and stores each argument as given. Nothing is checked for null and the errors
    * list is not copied.
    */
   public ApolloResponse(Operation operation, UUID requestUuid, ExecutionContext context, List errors) {
      this.operation = operation;
      this.requestUuid = requestUuid;
      this.context = context;
      this.errors = errors;
   }
}
