/*
 * Holds one RoastData value, the nResult payload of RoastModel in this package.
 */
package com.selroza.ui.viewModel.RoastModel;

public class NResult {

   private RoastData roastData;

 public void setRoastData(RoastData RoastData){
  this.roastData=RoastData;
 }
 public RoastData getRoastData(){
  return this.roastData;
 }

}
