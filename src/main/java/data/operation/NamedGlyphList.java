/*
 * Glyph element holding a list of names alongside its child elements.
 */
package data.operation;

import java.util.List;

public final class NamedGlyphList extends GlyphElement {
   public final List<GlyphElement> children;
   public final List<String> names;

   /**
    * The name argument is not stored.
    */
   public NamedGlyphList(String name, List names, List children) {
      this.names = names;
      this.children = children;
   }
}
