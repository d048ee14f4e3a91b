/*
 * An empty class: no fields, constructors or methods are declared.
 */
package com.selroza.ui.viewModel.GetCinemaTicketModel;

public class SeatInfo {

}
