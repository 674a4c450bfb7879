/*
 * Constraint widget that owns a list of child widgets and carries reset and solver-variable resets
 * down to them. Updates recurse through nested groups.
 */
package ui.constraint;

import java.util.ArrayList;

import androidx.constraintlayout.core.Cache;
import androidx.constraintlayout.core.widgets.ConstraintWidget;

public class WidgetGroup extends ConstraintWidget {
   public ArrayList<ConstraintWidget> children = new ArrayList<>();

   @Override
   public void reset() {
      // Children are dropped before the base reset, so a reset group holds no children.
      this.children.clear();
      super.reset();
   }

   @Override
   public final void resetSolverVariables(Cache cache) {
      super.resetSolverVariables(cache);
      int size = this.children.size();

      // After its own variables, each child's solver variables are reset against the same cache.
      for(int i = 0; i < size; ++i) {
         this.children.get(i).resetSolverVariables(cache);
      }

   }

   /**
    * Only children that are themselves groups get their children updated, recursively; other
    * children are untouched.
    */
   public void updateChildren() {
      ArrayList<ConstraintWidget> children = this.children;
      if(children != null) {
         // The size is read once, so the list must keep its length during the walk.
         int size = children.size();

         for(int i = 0; i < size; ++i) {
            children = this.children;
            ConstraintWidget child = children.get(i);
            if(child instanceof WidgetGroup) {
               ((WidgetGroup)child).updateChildren();
            }
         }
      }

   }
}
