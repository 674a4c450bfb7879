/*
 * Labels a traffic source as applink or unclassified, with an optional name.
 */
package analytics.timespent;

public final class SourceType {
   public final boolean applink;
   public final String name;

   public SourceType(String name, boolean applink) {
      this.name = name;
      this.applink = applink;
   }

   @Override
   public final String toString() {
      // Applink with name "promo" prints "Applink(promo)"; a null name prints the bare word, e.g.
      // "Unclassified".
      String suffix;
      if(this.applink) {
         suffix = "Applink";
      } else {
         suffix = "Unclassified";
      }

      String name = this.name;
      if(name != null) {
         suffix = suffix + '(' + name + ')';
      }

      return suffix;
   }
}
