/*
 * Serializable record of one sign-up application: applicant name and phone, status, creation time,
 * application id, user, movie and city ids with their names, a paid price and an outside order id.
 * Every field is a primitive or a String, so default Java serialization can write the whole
 * object.
 */
package com.selroza.ui.viewModel.SendTicketSignUpModel;

import java.io.Serializable;

public class ApplyInfo implements Serializable{

   private String sName;

 /**
  * Free text; no set of allowed values is enforced here.
  */
 private String status;

 private String dCreatTime;

 /**
  * A String, unlike the int user, movie and city ids beside it.
  */
 private String iApplyID;

 private int iUserID;

 private int iMovieID;

 private String  sMovieName;

 private String  sCityName;

 private int  iCityID;

 private String sPhone;

 /**
  * Held as a double; format it to the needed decimal places before showing it.
  */
 private double payPrice;

 /**
  * Defaults to null and is set independently of the other fields.
  */
 private String outerOrderId;

 public String getOuterOrderId() {
  return outerOrderId;
 }

 public void setOuterOrderId(String outerOrderId) {
  this.outerOrderId = outerOrderId;
 }

 public double getPayPrice() {
  return payPrice;
 }

 public void setPayPrice(double payPrice) {
  this.payPrice = payPrice;
 }

 public void setSPhone(String sPhone){
  this.sPhone=sPhone;
 }
 public String getSPhone(){
  return this.sPhone;
 }
 public void setICityID(int iCityID){
  this.iCityID=iCityID;
 }
 public int getICityID(){
  return this.iCityID;
 }
 public void setSCityName(String sCityName){
  this.sCityName=sCityName;
 }
 public String getSCityName(){
  return this.sCityName;
 }
 public void setSMovieName(String sMovieName){
  this.sMovieName=sMovieName;
 }
 public String getSMovieName(){
  return this.sMovieName;
 }
 public void setIMovieID(int iMovieID){
  this.iMovieID=iMovieID;
 }
 public int getIMovieID(){
  return this.iMovieID;
 }
 public void setIUserID(int iUserID){
  this.iUserID=iUserID;
 }
 public int getIUserID(){
  return this.iUserID;
 }
 public void setSName(String sName){
  this.sName=sName;
 }
 public String getSName(){
  return this.sName;
 }
 public void setStatus(String status){
  this.status=status;
 }
 public String getStatus(){
  return this.status;
 }
 public void setDCreatTime(String dCreatTime){
  this.dCreatTime=dCreatTime;
 }
 public String getDCreatTime(){
  return this.dCreatTime;
 }
 public void setIApplyID(String iApplyID){
  this.iApplyID=iApplyID;
 }
 public String getIApplyID(){
  return this.iApplyID;
 }

}
