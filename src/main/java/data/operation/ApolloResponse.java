/*
 * Immutable result of running an operation, pairing it with the request UUID, execution context
 * and GraphQL error list.
 */
package data.operation;

import java.util.List;
import java.util.UUID;

import com.apollographql.apollo3.api.Error;
import com.apollographql.apollo3.api.ExecutionContext;

public final class ApolloResponse<D extends Operation.Data> {
   public final ExecutionContext context;
   public final List<Error> errors;
   public final Operation<D> operation;
   public final UUID requestUuid;

   /**
    * Raw parameter types mean the compiler does not check that the operation or error list matches
    * D; the references are stored as given.
    */
   public ApolloResponse(Operation operation, UUID requestUuid, ExecutionContext context, List errors) {
      this.operation = operation;
      this.requestUuid = requestUuid;
      this.context = context;
      this.errors = errors;
   }
}
