/*
 * Has no fields, so an instance serialises to an empty object.
 */
package com.selroza.requestModel.CityIdRequest;

public class CityIdRequestParam {

}
