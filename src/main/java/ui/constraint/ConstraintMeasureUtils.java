/*
 * Constraint-layout helpers that resolve MATCH_PARENT widgets directly by fixing their anchors to
 * the parent's edges in the linear system, and a bitmask test. For each axis, the widget's anchors
 * get solver variables pinned to margin-based positions, and its position and size are set to
 * match. Resolution markers start at -1 and become 2 only for an axis handled here.
 */
package ui.constraint;

import androidx.constraintlayout.core.LinearSystem;
import androidx.constraintlayout.core.widgets.ConstraintAnchor;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;

public final class ConstraintMeasureUtils {
   public static final boolean[] flags = new boolean[3];

   /**
    * True only when every bit of flag is set: options 0b101 with flag 0b100 is true, with flag
    * 0b011 false; a flag of 0 is always true.
    */
   public static final boolean hasFlag(int options, int flag) {
      return (options & flag) == flag;
   }

   public static void applyMatchConstraints(ConstraintWidgetContainer constraintWidgetContainer, LinearSystem system, ConstraintWidget widget) {
      // Both axes start unresolved; an axis keeps -1 unless its branch below runs.
      widget.horizontalResolution = -1;
      ConstraintAnchor anchorBaseline = widget.baseline;
      ConstraintWidget.DimensionBehaviour[] behaviour = widget.dimensionBehaviours;
      ConstraintAnchor anchorBottom = widget.bottom;
      ConstraintAnchor anchorTop = widget.top;
      ConstraintAnchor anchorRight = widget.right;
      ConstraintAnchor anchorLeft = widget.left;
      widget.verticalResolution = -1;
      // Horizontal pinning applies only when the container does not wrap its content and the
      // widget matches its parent.
      if (constraintWidgetContainer.dimensionBehaviours[0] != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT && behaviour[0] == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {
         int start;
         int end;
         start = anchorLeft.margin;
         // Container width 400 with margins 16 and 24 pins left at 16 and right at 376.
         end = constraintWidgetContainer.getWidth() - anchorRight.margin;
         anchorLeft.solverVariable = system.createObjectVariable(anchorLeft);
         anchorRight.solverVariable = system.createObjectVariable(anchorRight);
         system.addEquality(anchorLeft.solverVariable, start);
         system.addEquality(anchorRight.solverVariable, end);
         widget.horizontalResolution = 2;
         widget.x = start;
         // That example gives a width of 360; a span below minWidth, including a negative one from
         // oversized margins, is raised to minWidth.
         start = end - start;
         widget.width = start;
         end = widget.minWidth;
         if (start < end) {
            widget.width = end;
         }
      }

      // Same rule vertically: the container must not wrap its content and the widget must match
      // its parent in height.
      if (constraintWidgetContainer.dimensionBehaviours[1] != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT && behaviour[1] == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {
         int end;
         int start;
         start = anchorTop.margin;
         end = constraintWidgetContainer.getHeight() - anchorBottom.margin;
         anchorTop.solverVariable = system.createObjectVariable(anchorTop);
         anchorBottom.solverVariable = system.createObjectVariable(anchorBottom);
         system.addEquality(anchorTop.solverVariable, start);
         system.addEquality(anchorBottom.solverVariable, end);
         // The baseline is pinned at top plus baselineDistance when that distance is positive or
         // visibility is 8.
         if (widget.baselineDistance > 0 || widget.visibility == 8) {
            anchorBaseline.solverVariable = system.createObjectVariable(anchorBaseline);
            system.addEquality(anchorBaseline.solverVariable, widget.baselineDistance + start);
         }

         widget.verticalResolution = 2;
         widget.y = start;
         // The height is bottom minus top, raised to minHeight when smaller, as on the horizontal
         // axis.
         start = end - start;
         widget.height = start;
         end = widget.minHeight;
         if (start < end) {
            widget.height = end;
         }
      }

   }
}
