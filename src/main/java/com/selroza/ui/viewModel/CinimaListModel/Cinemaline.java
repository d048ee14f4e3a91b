package com.selroza.ui.viewModel.CinimaListModel;

/**
 * An empty class that declares no fields, constructors or methods.
 */
public class Cinemaline {

}
