/*
 * Text operation that keeps a list of names; the name argument is not stored.
 */
package data.operation;

import java.util.List;

public final class TextListOperation extends TextOperation {
   public final List<String> names;

   public TextListOperation(String name, List<String> names) {
      this.names = names;
   }
}
