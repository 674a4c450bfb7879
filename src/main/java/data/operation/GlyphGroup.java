/*
 * Glyph element that holds a list of entries and a list of child elements.
 */
package data.operation;

import java.util.List;

public final class GlyphGroup extends GlyphElement {
   public final List<GlyphElement> children;
   public final List<Holder> entries;

   /**
    * Only the two lists are kept; name and type are not stored.
    */
   public GlyphGroup(String name, OperationType type, List entries, List children) {
      this.entries = entries;
      this.children = children;
   }
}
