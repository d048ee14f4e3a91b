/*
 * Has no fields, so an instance serialises to an empty object.
 */
package com.selroza.requestModel.PageUploadRequest;

public class TerminalInfo {

}
