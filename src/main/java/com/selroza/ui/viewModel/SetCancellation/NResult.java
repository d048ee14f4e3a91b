/*
 * Declares no fields, so instances carry no data.
 */
package com.selroza.ui.viewModel.SetCancellation;

public class NResult {

}
