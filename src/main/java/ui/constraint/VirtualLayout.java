/*
 * Helper widget that lays out a set of referenced widgets and measures them one at a time through
 * the measurer of an enclosing container. A subclass overrides layoutChildren and calls
 * measureChild for each widget, which writes the result straight back into that widget's size and
 * baseline.
 */
package ui.constraint;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;
import androidx.constraintlayout.core.widgets.HelperWidget;
import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure;
import androidx.constraintlayout.widget.ConstraintLayout;

public class VirtualLayout extends HelperWidget {
   /**
    * One Measure instance is reused for every child, so its fields are overwritten on each
    * measureChild call.
    */
   public final BasicMeasure.Measure measure = new BasicMeasure.Measure();
   public BasicMeasure.Measurer measurer = null;
   public boolean needsMeasure = false;
   public int paddingBottom = 0;
   public int paddingLeft = 0;
   public int paddingRight = 0;
   public int paddingTop = 0;
   public int resolvedHeight = 0;
   public int resolvedWidth = 0;
   public int measuredWidth = 0;
   public int measuredHeight = 0;

   @Override
   public final void markWidgetsInVirtualLayout() {
      // Null slots in the widget array are skipped; every other widget is flagged as living inside
      // a virtual layout.
      for(int i = 0; i < this.widgetsCount; ++i) {
         ConstraintWidget widget = this.widgets[i];
         if(widget != null) {
            widget.inVirtualLayout = true;
         }
      }

   }

   /**
    * Empty hook; subclasses place their widgets here.
    */
   public void layoutChildren(int widthMode, int widthSize, int heightMode, int heightSize) {
   }

   public final void measureChild(ConstraintWidget widget, ConstraintWidget.DimensionBehaviour horizontalBehaviour, int horizontalDimension, ConstraintWidget.DimensionBehaviour verticalBehaviour, int verticalDimension) {
      // Borrow the measurer from the nearest container ancestor
      ConstraintWidget ancestor = this.parent;
      // Walks up the parents until a measurer is found, casting each one visited to a container;
      // once found it is kept, so later calls skip the walk, and it stays null if no ancestor has
      // one.
      while(this.measurer == null && ancestor != null) {
         this.measurer = ((ConstraintWidgetContainer)ancestor).measurer;
         ancestor = ancestor.getParent();
      }

      // The requested behaviours and dimensions go into the shared Measure, which the measurer
      // fills with the measured size and baseline.
      BasicMeasure.Measurer activeMeasurer = this.measurer;
      BasicMeasure.Measure childMeasure = this.measure;
      childMeasure.horizontalBehaviour = horizontalBehaviour;
      childMeasure.verticalBehaviour = verticalBehaviour;
      childMeasure.horizontalDimension = horizontalDimension;
      childMeasure.verticalDimension = verticalDimension;
      ((ConstraintLayout.Measurer)activeMeasurer).measure(widget, childMeasure);
      // The measured size, baseline flag and baseline distance are copied onto the widget so the
      // solver uses them.
      widget.setWidth(childMeasure.measuredWidth);
      widget.setHeight(childMeasure.measuredHeight);
      widget.hasBaseline = childMeasure.measuredHasBaseline;
      widget.setBaselineDistance(childMeasure.measuredBaseline);
   }
}
