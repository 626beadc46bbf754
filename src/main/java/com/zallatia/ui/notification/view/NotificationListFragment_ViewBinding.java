/*
 * Binds and unbinds the fragment's ten check-box fields for Butter Knife. The constructor runs the
 * base binding first. It then looks up each view by id inside source and casts it to
 * AppCompatCheckBox. unbind clears the target reference and every field before calling the base
 * unbind, and it may run only once per binding.
 */
package com.zallatia.ui.notification.view;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.internal.Utils;

import com.zallatia.R;
import com.zallatia.common.BaseFragment_ViewBinding;

public class NotificationListFragment_ViewBinding extends BaseFragment_ViewBinding {
  private NotificationListFragment target;

  public NotificationListFragment_ViewBinding(NotificationListFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is
    // missing from the layout or the view is not an AppCompatCheckBox. Binding fails at the first
    // bad view.
    target.mCheckCastilla = Utils.findRequiredViewAsType(source, R.id.switch_castilla, "field 'mCheckCastilla'", AppCompatCheckBox.class);
    target.mCheckEspana = Utils.findRequiredViewAsType(source, R.id.switch_espana, "field 'mCheckEspana'", AppCompatCheckBox.class);
    target.mCheckAlbacete = Utils.findRequiredViewAsType(source, R.id.switch_albacete, "field 'mCheckAlbacete'", AppCompatCheckBox.class);
    target.mCheckCiudadReal = Utils.findRequiredViewAsType(source, R.id.switch_ciudad_real, "field 'mCheckCiudadReal'", AppCompatCheckBox.class);
    target.mCheckCuenca = Utils.findRequiredViewAsType(source, R.id.switch_cuenca, "field 'mCheckCuenca'", AppCompatCheckBox.class);
    target.mCheckGuadalajara = Utils.findRequiredViewAsType(source, R.id.switch_guadalajara, "field 'mCheckGuadalajara'", AppCompatCheckBox.class);
    target.mCheckToledo = Utils.findRequiredViewAsType(source, R.id.switch_toledo, "field 'mCheckToledo'", AppCompatCheckBox.class);
    target.mCheckMundo = Utils.findRequiredViewAsType(source, R.id.switch_mundo, "field 'mCheckMundo'", AppCompatCheckBox.class);
    target.mCheckDeporte = Utils.findRequiredViewAsType(source, R.id.switch_deporte, "field 'mCheckDeporte'", AppCompatCheckBox.class);
    target.mCheckCultura = Utils.findRequiredViewAsType(source, R.id.switch_cultura, "field 'mCheckCultura'", AppCompatCheckBox.class);
  }

  @Override
  public void unbind() {
    NotificationListFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding must be paired with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the guard above trips on any repeat call.
    this.target = null;

    target.mCheckCastilla = null;
    target.mCheckEspana = null;
    target.mCheckAlbacete = null;
    target.mCheckCiudadReal = null;
    target.mCheckCuenca = null;
    target.mCheckGuadalajara = null;
    target.mCheckToledo = null;
    target.mCheckMundo = null;
    target.mCheckDeporte = null;
    target.mCheckCultura = null;

    // Base bindings are released last, the reverse of the constructor's order.
    super.unbind();
  }
}
