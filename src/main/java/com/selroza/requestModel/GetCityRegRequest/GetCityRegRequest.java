/*
 * Declares no fields, so it carries only what BaseRequestModel defines.
 */
package com.selroza.requestModel.GetCityRegRequest;

import com.selroza.requestModel.BaseRequestModel;

public class GetCityRegRequest extends BaseRequestModel {
}
