/*
 * An empty type with no fields or methods, so its instances carry no data.
 */
package com.selroza.ui.viewModel.AppVersionModel;

public class Url {

}
