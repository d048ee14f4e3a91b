/*
 * Serializable, but declares no fields, so serializing it stores no values.
 */
package com.selroza.ui.viewModel.YbcParameterModel;

import java.io.Serializable;

public class Type implements Serializable {

}
