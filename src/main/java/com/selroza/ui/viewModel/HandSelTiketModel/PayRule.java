/*
 * A Serializable class that declares no fields, so its instances carry no state.
 */
package com.selroza.ui.viewModel.HandSelTiketModel;

import java.io.Serializable;

public class PayRule implements Serializable {

}
