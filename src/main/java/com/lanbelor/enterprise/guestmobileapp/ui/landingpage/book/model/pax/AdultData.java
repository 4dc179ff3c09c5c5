/*
 * Models an adult passenger on top of the shared passenger base. It adds a single selected seat,
 * contact fields, service-request list handling, and name setters that pass each name through a
 * capitalizing helper. Its bag lists are kept in its own fields, and the overridden accessors
 * route all bag reads and writes to them. getAllBags and clearAncilliaries work across the
 * outbound and return lists together, and clearing also empties the base class's per-flight seat
 * map.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax;

import android.text.TextUtils;

import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap.SeatUnit;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.BagTypeModel;
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdultData extends BasePassenger
{
   private SeatUnit mSelectedSeat;
   /**
    * These hide the base class's private bag lists of the same names. Because the accessors below
    * are overridden, base-class code that calls getPassengerBags on an AdultData also reaches
    * these fields.
    */
   private CopyOnWriteArrayList<BagTypeModel> passengerBags;
   private CopyOnWriteArrayList<BagTypeModel> passengerReturnBags;
   private String phone = "";
   private String email = "";
   private String address = "";
   private String city = "";
   private String state = "";
   private String countryCode = "";
   private String zip = "";
   private String designator = "";

   private boolean sameReturnBags = false;

   public boolean isSameReturnBags()
   {
      return sameReturnBags;
   }




   @Override
   public CopyOnWriteArrayList<BagTypeModel> getPassengerBags()
   {
      return passengerBags;
   }

   @Override
   public void setPassengerBags(CopyOnWriteArrayList<BagTypeModel> passengerBags)
   {
      this.passengerBags = passengerBags;
   }

   @Override
   public CopyOnWriteArrayList<BagTypeModel> getPassengerReturnBags()
   {
      return passengerReturnBags;
   }

   @Override
   public void setPassengerReturnBags(CopyOnWriteArrayList<BagTypeModel> passengerReturnBags)
   {
      this.passengerReturnBags = passengerReturnBags;
   }

   public SeatUnit getSelectedSeat()
   {
      return mSelectedSeat;
   }

   public void setSelectedSeat(SeatUnit mSelectedSeat)
   {
      this.mSelectedSeat = mSelectedSeat;
   }

   public String getProgramKeyNumber()
   {
      return programKeyNumber;
   }

   public void setProgramKeyNumber(String programKeyNumber)
   {
      this.programKeyNumber = programKeyNumber;
   }

   public void setEmail(String email)
   {
      this.email = email;
   }

   public void setAddress(String address)
   {
      this.address = address;
   }

   public void setCity(String city)
   {
      this.city = city;
   }

   public void setState(String state)
   {
      this.state = state;
   }

   public void setCountryCode(String countryCode)
   {
      this.countryCode = countryCode;
   }

   public void setZip(String zip)
   {
      this.zip = zip;
   }

   public void setPhone(String phone)
   {
      this.phone = phone;
   }

   /**
    * Duplicates are removed by passing the list through a HashSet, so the original order is not
    * kept. The result is always a fresh list, and null storage yields an empty one.
    */
   public List<String> getSsrlist()
   {

      if (ssrList != null)
      {
         return new ArrayList<>(new HashSet<>(ssrList));

      }
      else
      {
         return new ArrayList<>();

      }
   }

   /**
    * Appends without checking for duplicates; getSsrlist hides them on read.
    */
   public void setSsrlist(List<String> ssrlist)
   {
      ssrList.addAll(ssrlist);
   }

   /**
    * Creates the list on first use and skips names already present, so repeated calls add a name
    * only once.
    */
   public void setSSR(String ssrName)
   {
      if (ssrList == null)
      {
         ssrList = new ArrayList<>();
      }
      if (!ssrList.contains(ssrName))
      {
         ssrList.add(ssrName);
      }
   }

   /**
    * List.remove(Object) drops only the first matching entry; null or empty names are ignored.
    */
   public void removeSSR(String ssrName)
   {
      if (ssrList != null && !TextUtils.isEmpty(ssrName))
      {
         ssrList.remove(ssrName);
      }
   }

   public String getFirst_name()
   {
      return firstName;
   }

   public void setFirst_name(String first_name)
   {
      // The stored value is whatever UtilityMethods.capitalizeFirstChar returns for the input, not
      // the raw argument.
      this.firstName = UtilityMethods.capitalizeFirstChar(first_name);
   }

   public String getMiddle_name()
   {
      return middleName;
   }

   public void setMiddle_name(String middle_name)
   {
      this.middleName = UtilityMethods.capitalizeFirstChar(middle_name);
   }

   public String getLast_name()
   {
      return lastName;
   }

   public void setLast_name(String last_name)
   {
      this.lastName = UtilityMethods.capitalizeFirstChar(last_name);
   }
   public String getTitle(){
      return title;
   }
   public void setTitle(String title)   {
      this.title=title;
   }

   public String getSuffix()
   {
      return suffix;
   }

   public void setSuffix(String suffix)
   {
      this.suffix = suffix;
   }

   /**
    * Both names must be non-empty, or charAt(0) throws. For Ana Lopez this returns AL.
    */
   public String getNameInitials(){

      return firstName.charAt(0)+""+lastName.charAt(0);
   }

   /**
    * Outbound bags come first, then return bags; null entries and those whose isEditable is false
    * are dropped. Example: outbound [A editable, B not] and return [C editable] give [A, C].
    */
   public List<BagTypeModel> getAllBags(){
      List<BagTypeModel> bagTypeModels=new ArrayList<>();
      if(passengerBags!=null &&!passengerBags.isEmpty()){
         for (BagTypeModel bagTypeModel:passengerBags){
            if(bagTypeModel!=null &&bagTypeModel.isEditable()){
               bagTypeModels.add(bagTypeModel);
            }
         }
      }

      if(passengerReturnBags!=null &&!passengerReturnBags.isEmpty()){
         for (BagTypeModel bagTypeModel:passengerReturnBags){
            if(bagTypeModel!=null&&bagTypeModel.isEditable()){
               bagTypeModels.add(bagTypeModel);
            }
         }
      }
      return bagTypeModels;
   }

   public void clearAncilliaries(){

      if(passengerBags!=null &&!passengerBags.isEmpty()){
         // The list is cleared in place rather than replaced, so any other holder of the same list
         // object sees it emptied.
         passengerBags.clear();
      }
      if(passengerReturnBags!=null&&!passengerReturnBags.isEmpty()){
         passengerReturnBags.clear();

      }

      // This empties only the per-flight seat map in the base class; mSelectedSeat keeps its
      // value.
      releaseAllSeats();
   }

}
