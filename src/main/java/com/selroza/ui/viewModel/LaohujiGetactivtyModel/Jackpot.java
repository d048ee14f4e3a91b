/*
 * Declares no fields, so an instance carries no data at all.
 */
package com.selroza.ui.viewModel.LaohujiGetactivtyModel;

public class Jackpot {

}
