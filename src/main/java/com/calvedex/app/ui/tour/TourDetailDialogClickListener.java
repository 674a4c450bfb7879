/*
 * Dialog button listener that passes the fragment and title captured at construction, together
 * with the dialog and button index, to the static
 * TourDetailFragment.onOutdoorActiveDialogConfirmed.
 */
package com.calvedex.app.ui.tour;

import android.content.DialogInterface;

public final class TourDetailDialogClickListener implements DialogInterface.OnClickListener {
  public final TourDetailFragment fragment;
  public final String title;

  public TourDetailDialogClickListener(TourDetailFragment fragment, String title) {
    this.fragment = fragment;
    this.title = title;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    TourDetailFragment.onOutdoorActiveDialogConfirmed(fragment, title, dialogInterface, i);
  }
}
