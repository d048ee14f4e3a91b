/*
 * Declares no fields; mapping a reply onto it keeps nothing.
 */
package com.selroza.ui.viewModel.MessageActivityModel;

public class NResult {

}
