/*
 * Shows one RecyclerView row per passenger for a single bag type, and lets the user raise or lower
 * that passenger's bag count with plus and minus buttons. The constructor first reads any saved
 * counts from the default SharedPreferences. It then builds maps keyed by each passenger's display
 * name: the passenger's eligible bags, the current count and a floor count below which minus
 * stops. Binding and taps read these maps, price the next bag, set the button states and report
 * each change to BagsListener through newQuantity. Other code can lock or unlock a bound row's
 * plus button through checkedButtonsDisabler and checkedButtonsEnabler.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionManager;

import com.fullstory.instrumentation.InstrumentInjector;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.listeners.BagsClickListener;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.AdultData;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.BasePassenger;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.ChildData;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.InfantData;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.viewholder.BagsViewHolder;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.BagTypeModel;
import com.lanbelor.enterprise.guestmobileapp.utils.AnalyticsUtilities;
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritBusinessHelper;
import com.lanbelor.enterprise.guestmobileapp.utils.BagsUtility;
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager;
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Acts as both the adapter and the click listener given to each BagsViewHolder, so taps come back
 * into onPlusClicked and onMinusClicked with the holder and its position.
 */
public class BagsAdapter extends RecyclerView.Adapter<BagsViewHolder> implements BagsClickListener {

    private final static String TAG = "BagsAdapter";
    /**
     * Holds every passenger's bags for this type; when it is empty, setPlusEnabled leaves the plus
     * button untouched.
     */
    private List<BagTypeModel> bagsList;

    /**
     * Maps display name to that passenger's eligible bags; the element at index n prices the
     * (n+1)th bag. Names must be unique: a repeated name overwrites the entry while keys still
     * gains a second element, so getItemCount falls one short of keys.
     */
    LinkedHashMap<String, List<BagTypeModel>> data;
    /**
     * Count per display name that is sent to the listener; taps and populateInitialCount overwrite
     * it.
     */
    LinkedHashMap<String, Integer> bagCount;
    /**
     * Floor per display name: minus is disabled when the count reaches it, and at bind time
     * whenever it is above zero.
     */
    LinkedHashMap<String, Integer> initialCount;
    /**
     * Filled only in onBindViewHolder for checked-item types; the enabler and disabler use
     * replace, which only changes keys that already exist.
     */
    LinkedHashMap<String, Boolean> checkedLimitReached;
    /**
     * Count last shown per passenger name after a plus or minus tap, used when a row is rebound.
     */
    private final LinkedHashMap<String, Integer> shownCount = new LinkedHashMap<>();
    BagsListener bagsListener;
    List<BagTypeModel> currentBagType;
    /**
     * Count parsed from the quantity TextView at the latest tap.
     */
    int quantityOfTv = 0;
    /**
     * Stays -1 until populateBagPax runs, where each passenger overwrites it. After construction
     * it therefore holds the last passenger's value (1 for an adult on a Pet type, otherwise that
     * passenger's eligible bag count), and every row shares it.
     */
    int maxQuantity = -1;
    /**
     * Position of the latest bind or tap; checkNextBagsCost passes it on to
     * showLoyaltyBenefitLabel.
     */
    int currentIndex = -1;
    String adapterBagType = "";
    /**
     * Types for which a bundle can grant a starting bag, used at the bundle checks in
     * populateBagPax and populateInitialCount.
     */
    List<String> bagTypes = Arrays.asList("Checked-Bag", "Carry-on", "Checked-Bag Return", "Carry-on Return");
    /**
     * Types whose plus button is also subject to the listener-wide checked-item limit in
     * onBindViewHolder.
     */
    List<String> checkedItemsBagTypes = Arrays.asList("Checked-Bag", "Surfboard", "Bicycle",
            "Checked-Bag Return", "Surfboard Return", "Bicycle Return");
    ArrayList<String> keys;
    ArrayList<BasePassenger> passengerList;
    Context context;
    /**
     * Saved name-to-count map; stays null unless retrieveExistingBags found JSON for this type.
     */
    LinkedHashMap<String, Integer> existingBags;
    private SharedPreferences sharedPreferences;
    /**
     * The constructor's list as given, read by the carry-on badge; passengerList is rebuilt in the
     * same order, so one position indexes both.
     */
    private List<BasePassenger> passengersList;

    /**
     * Per-type passenger tallies incremented in populateBagPax; lapInfantPax counts infants with
     * no seat selected.
     */
    public int adultPax = 0;
    public int infantPax = 0;
    public int childPax = 0;
    public int lapInfantPax = 0;
    DataManager dataManager;
    private boolean mBothVisible = false;


    /**
     * Order matters: context must be set before retrieveExistingBags reads preferences, and
     * existingBags must be loaded before populateBagPax, because populateInitialCount reads it.
     * The adapterBagType field is assigned only afterwards, which is why the bag type is passed
     * down as a parameter.
     */
    public BagsAdapter(List<BasePassenger> passengers, List<BagTypeModel> bagsList,
                       BagsListener bagsListener, String adapterBagType, Context context) {
        dataManager = DataManager.getInstance();
        final int size = passengers.size();
        data = new LinkedHashMap<>(size);
        bagCount = new LinkedHashMap<>();
        initialCount = new LinkedHashMap<>();
        keys = new ArrayList<>();
        passengerList = new ArrayList<>();
        this.bagsListener = bagsListener;
        this.context = context;
        this.bagsList = bagsList;
        // Saved counts are skipped only in the booking flow for "Surfboard Return"; every other
        // combination loads them.
        if (!AnalyticsUtilities.getInstance().getUserFlowString(dataManager.getUserFlow()).equalsIgnoreCase("booking") || !adapterBagType.equalsIgnoreCase("Surfboard Return")) {
            retrieveExistingBags(adapterBagType);
        }
        passengerList = new ArrayList<>();
        populateBagPax(passengers, bagsList, adapterBagType);
        this.adapterBagType = adapterBagType;
        checkedLimitReached = new LinkedHashMap<>();
        this.passengersList = passengers;
    }

    /**
     * Reads a JSON map of name to count stored under the bag type key, then removes that key. The
     * saved values are therefore used once, and a later adapter for the same type finds nothing.
     */
    private void retrieveExistingBags(String bagType) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        String response = sharedPreferences.getString(bagType, null);
        if (response != null) {
            Type typeMap = new TypeToken<LinkedHashMap<String, Integer>>() {
            }.getType();
            existingBags = new Gson().fromJson(response, typeMap);
            sharedPreferences.edit().remove(bagType).apply();
        }
    }

    /**
     * Each passenger goes through one of three near-identical branches (adult, child, infant). A
     * branch builds the display name, stores the eligible bags, counts bags of this type the
     * passenger already has, then sets the floor.
     */
    private <T extends BasePassenger> void populateBagPax(List<T> passengers, List<BagTypeModel> bagsList, String adapterBagType) {
        String paxName = "";
        for (T pax : passengers) {
            int bagCount = 0;
            if (pax instanceof AdultData) {
                // Eligible bags are the entries whose passenger key equals this passenger's key;
                // military adults and children get the reordered, trimmed list instead.
                List<BagTypeModel> eligibleBags = parseCurrentPaxBag(pax.getPassengerKey(), bagsList);
                if (((AdultData) pax).isMilitary) {
                    eligibleBags = parseMilitaryBags(eligibleBags, adapterBagType);
                }

                // The middle name is included unless it is null or the literal text "null" in any
                // case, so a middle name of "NULL" yields just first and last name.
                if (((AdultData) pax).getMiddle_name() != null && !((AdultData) pax).getMiddle_name().toLowerCase().equals("null")) {
                    paxName = ((AdultData) pax).getFirst_name() + " " + ((AdultData) pax).getMiddle_name() + " " + ((AdultData) pax).getLast_name();
                } else {
                    paxName = ((AdultData) pax).getFirst_name() + " " + ((AdultData) pax).getLast_name();
                }
                // A suffix is appended unless it is empty or the form placeholder "Suffix
                // (Optional)".
                if (!TextUtils.isEmpty(((AdultData) pax).getSuffix()) && !((AdultData) pax).getSuffix().equals("Suffix (Optional)")) {
                    paxName += " " + ((AdultData) pax).getSuffix();
                }

                data.put(paxName, eligibleBags);
                // Outbound bags are counted when that list exists; return bags are read only when
                // the outbound list is null. Entries match adapterBagType ignoring case, so two
                // "checked-bag" entries give a count of 2 for "Checked-Bag".
                if (((AdultData) pax).getPassengerBags() != null) {
                    for (BagTypeModel bagType : ((AdultData) pax).getPassengerBags()) {
                        if (bagType.getTypeOfBag().equalsIgnoreCase(adapterBagType)) {
                            bagCount++;
                        }
                    }
                } else if (((AdultData) pax).getPassengerReturnBags() != null) {
                    for (BagTypeModel bagType : ((AdultData) pax).getPassengerReturnBags()) {
                        if (bagType.getTypeOfBag().equalsIgnoreCase(adapterBagType)) {
                            bagCount++;
                        }
                    }
                }
                // With a bundle offer applied, a passenger with none of the four bagTypes still
                // starts at one.
                if (bagCount == 0 && bagTypes.contains(adapterBagType) &&
                        SpiritBusinessHelper.isBundleItOfferApplied(dataManager.getBundleSSRApplied()))
                    bagCount = 1;

                this.bagCount.put(paxName, bagCount);
                // populateInitialCount may overwrite the count just stored.
                populateInitialCount(bagCount, paxName, adapterBagType, pax);
                // Only the adult branch caps Pet types at one; the child and infant branches
                // always use the eligible bag count.
                if (adapterBagType.equalsIgnoreCase("Pet") || adapterBagType.equalsIgnoreCase("Pet Return"))
                    maxQuantity = 1;
                else
                    maxQuantity = eligibleBags.size();
                adultPax++;
            } else if (pax instanceof ChildData) {
                List<BagTypeModel> eligibleBags = parseCurrentPaxBag(pax.getPassengerKey(), bagsList);
                if (((ChildData) pax).isMilitary) {
                    eligibleBags = parseMilitaryBags(eligibleBags, adapterBagType);
                }

                if (((ChildData) pax).getMiddle_name() != null && !((ChildData) pax).getMiddle_name().toLowerCase().equals("null")) {
                    paxName = ((ChildData) pax).getFirst_name() + " " + ((ChildData) pax).getMiddle_name() + " " + ((ChildData) pax).getLast_name();
                } else {
                    paxName = ((ChildData) pax).getFirst_name() + " " + ((ChildData) pax).getLast_name();
                }
                if (!TextUtils.isEmpty(((ChildData) pax).getSuffix()) && !((ChildData) pax).getSuffix().equals("Suffix (Optional)")) {
                    paxName += " " + ((ChildData) pax).getSuffix();
                }
                data.put(paxName, eligibleBags);

                if (((ChildData) pax).getPassengerBags() != null) {
                    for (BagTypeModel bagType : ((ChildData) pax).getPassengerBags()) {
                        if (bagType.getTypeOfBag().equalsIgnoreCase(adapterBagType)) {
                            bagCount++;
                        }
                    }
                } else if (((ChildData) pax).getPassengerReturnBags() != null) {
                    for (BagTypeModel bagType : ((ChildData) pax).getPassengerReturnBags()) {
                        if (bagType.getTypeOfBag().equalsIgnoreCase(adapterBagType)) {
                            bagCount++;
                        }
                    }
                }
                if (bagCount == 0 && bagTypes.contains(adapterBagType) &&
                        SpiritBusinessHelper.isBundleItOfferApplied(dataManager.getBundleSSRApplied()))
                    bagCount = 1;

                this.bagCount.put(paxName, bagCount);
                populateInitialCount(bagCount, paxName, adapterBagType, pax);
                maxQuantity = eligibleBags.size();
                childPax++;
            } else if (pax instanceof InfantData) {
                // Infants skip the military reordering applied to adults and children.
                List<BagTypeModel> eligibleBags = parseCurrentPaxBag(pax.getPassengerKey(), bagsList);
                if (((InfantData) pax).getMiddle_name() != null && !((InfantData) pax).getMiddle_name().toLowerCase().equals("null")) {
                    paxName = ((InfantData) pax).getFirst_name() + " " + ((InfantData) pax).getMiddle_name() + " " + ((InfantData) pax).getLast_name();
                } else {
                    paxName = ((InfantData) pax).getFirst_name() + " " + ((InfantData) pax).getLast_name();
                }
                if (!TextUtils.isEmpty(((InfantData) pax).getSuffix()) && !((InfantData) pax).getSuffix().equals("Suffix (Optional)")) {
                    paxName += " " + ((InfantData) pax).getSuffix();
                }
                data.put(paxName, eligibleBags);

                if (((InfantData) pax).getPassengerBags() != null) {
                    for (BagTypeModel bagType : ((InfantData) pax).getPassengerBags()) {
                        if (bagType.getTypeOfBag().equalsIgnoreCase(adapterBagType)) {
                            bagCount++;
                        }
                    }
                } else if (((InfantData) pax).getPassengerReturnBags() != null) {
                    for (BagTypeModel bagType : ((InfantData) pax).getPassengerReturnBags()) {
                        if (bagType.getTypeOfBag().equalsIgnoreCase(adapterBagType)) {
                            bagCount++;
                        }
                    }
                }
                if (bagCount == 0 && bagTypes.contains(adapterBagType) &&
                        SpiritBusinessHelper.isBundleItOfferApplied(dataManager.getBundleSSRApplied()))
                    bagCount = 1;

                this.bagCount.put(paxName, bagCount);
                populateInitialCount(bagCount, paxName, adapterBagType, pax);
                maxQuantity = eligibleBags.size();
                infantPax++;
                // An infant without a selected seat is counted as a lap infant.
                if (!((InfantData) pax).isSeatSelected())
                    lapInfantPax++;
            }
            // keys and passengerList grow together in passenger order, so a row position indexes
            // both.
            keys.add(paxName);
            passengerList.add(pax);
        }
    }

    /**
     * Picks the floor, and in some cases the count, in this order. First the BagsUtility bundle
     * rule gives 1, and bagCount is raised to 1 only in the booking flow. In the booking flow,
     * carry-on with gold or military benefits gives 1, checked-bag with military gives 2, and
     * checked-bag with gold gives 1. Otherwise a positive saved count is used, else the counted
     * bags. For example, a military passenger on Checked-Bag in booking with no bundle gets count
     * and floor 2, so minus cannot go below 2.
     */
    private void populateInitialCount(int bagCount, String paxName, String adapterBagType,
                                      BasePassenger pax) {
        DataManager dataManager = DataManager.getInstance();
        Integer count = 1;
        // The fourth argument is true when the applied bundle SSR is neither "LITS" nor "LITM",
        // compared ignoring case.
        if (BagsUtility.shouldAddBagForBundle(bagCount,
                bagTypes.contains(adapterBagType),
                dataManager.isBundleApplied(),
                !(dataManager.getBundleSSRApplied().equalsIgnoreCase("LITS") ||
                        dataManager.getBundleSSRApplied().equalsIgnoreCase("LITM"))) &&
                BagsUtility.doesTypeCount(adapterBagType)) {
            if (AnalyticsUtilities.getInstance().getUserFlowString(dataManager.getUserFlow()).equalsIgnoreCase("booking")) {
                this.bagCount.put(paxName, count);
            }
            initialCount.put(paxName, count);
        } else if (AnalyticsUtilities.getInstance().getUserFlowString(dataManager.getUserFlow()).equalsIgnoreCase("booking") &&
                (adapterBagType.equals("Carry-on") || adapterBagType.equals("Carry-on Return")) &&
                (SpiritBusinessHelper.checkIfPassengerHasGoldBenefits(pax) ||
                        SpiritBusinessHelper.checkIfPassengerHasMilitaryBenefits(pax))) {
            this.bagCount.put(paxName, count);
            initialCount.put(paxName, count);
        } else if (AnalyticsUtilities.getInstance().getUserFlowString(dataManager.getUserFlow()).equalsIgnoreCase("booking") &&
                (adapterBagType.equals("Checked-Bag") || adapterBagType.equals("Checked-Bag Return")) &&
                SpiritBusinessHelper.checkIfPassengerHasMilitaryBenefits(pax)) {
            this.bagCount.put(paxName, count + 1);
            initialCount.put(paxName, count + 1);
        } else if (AnalyticsUtilities.getInstance().getUserFlowString(dataManager.getUserFlow()).equalsIgnoreCase("booking") &&
                (adapterBagType.equals("Checked-Bag") || adapterBagType.equals("Checked-Bag Return")) &&
                SpiritBusinessHelper.checkIfPassengerHasGoldBenefits(pax)) {
            this.bagCount.put(paxName, count);
            initialCount.put(paxName, count);
        } else {
            // A saved count of zero or a missing entry falls back to the counted bags; only that
            // floor is set here, and bagCount keeps its counted value.
            if (existingBags != null && existingBags.containsKey(paxName) && (existingBags.get(paxName) > 0)) {
                initialCount.put(paxName, existingBags.get(paxName));
            } else {
                initialCount.put(paxName, bagCount);
            }
        }

    }

    /**
     * Inflates bags_row and passes this adapter as the holder's click listener.
     */
    @Override
    public BagsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.bags_row, parent, false);
        return new BagsViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(BagsViewHolder holder, int position) {
        // currentIndex and currentBagType must be set before checkNextBagsCost, which reads both.
        currentIndex = position;
        holder.paxNameTv.setText(keys.get(position));
        currentBagType = data.get(keys.get(position));
        // shownCount keeps a tapped value when a recycled row is rebound; before any tap, the row
        // shows its floor.
        Integer shown = shownCount.getOrDefault(keys.get(position), initialCount.get(keys.get(position)));
        checkNextBagsCost(holder, shown);
        holder.bagsQuantityTv.setText(shown.toString());
        if (AnalyticsUtilities.getInstance().getUserFlowString(dataManager.getUserFlow()).equalsIgnoreCase("booking")) {
            // In the booking flow the row's count is reported on every bind, not only on taps.
            chosenItemsUpdate(currentIndex);
        }
        // Both calls write bagsBundleTv, so the later carry-on badge call decides its final
        // visibility.
        setLoyaltyBadge(holder, position, passengerList);
        displayBadgePassengerWiseForCarryOnBagsIfRequired(holder, position);
        // Soft disabling greys the plus button but leaves it clickable; the next tap then reaches
        // the else branch of onPlusClicked.
        if (shown == maxQuantity) {
            setPlusSoftDisabled(holder.plus_btn);
            doTransition(false, holder);
        }
        // Minus is disabled at bind whenever the floor is above zero, whatever count is shown.
        if (initialCount.get(keys.get(position)) > 0) {
            setMinusDisabled(holder.minus_btn);
        }
        // Infant rows hide the whole bags view.
        if (passengerList.get(position) instanceof InfantData) {
            holder.bagsView.setVisibility(View.GONE);
        } else {
            holder.bagsView.setVisibility(View.VISIBLE);
        }
        // The listener decides whether this passenger has reached the checked-item limit.
        // Otherwise plus is re-enabled only when any bags exist, and the flag is recorded for
        // onMinusClicked.
        if (checkedItemsBagTypes.contains(adapterBagType) && bagsListener.countingCheckedItems(keys.get(position))) {
            setPlusHardDisabled(holder.plus_btn);
            checkedLimitReached.put(keys.get(position), true);
        } else if (checkedItemsBagTypes.contains(adapterBagType) && !bagsList.isEmpty()){
            setPlusEnabled(holder.plus_btn);
            checkedLimitReached.put(keys.get(position), false);
        }
        // Checked-bag and pet rows also show the gold or military benefit label.
        if (adapterBagType.equalsIgnoreCase("Checked-Bag") || adapterBagType.equalsIgnoreCase("Checked-Bag Return") ||
                adapterBagType.equalsIgnoreCase("Pet") || adapterBagType.equalsIgnoreCase("Pet Return")) {
            showLoyaltyBenefitLabel(holder, passengerList, currentIndex);
        }
    }

    /**
     * Gold is checked before military, so a passenger with both shows the gold badge. Each badge
     * is hidden when every passenger shares that benefit, since it then marks no one out.
     */
    private void displayBadgePassengerWiseForCarryOnBagsIfRequired(BagsViewHolder holder, int position) {
        if (adapterBagType.equalsIgnoreCase("Carry-on") ||
                adapterBagType.equalsIgnoreCase("Carry-on Return")) {
            BasePassenger passenger = passengersList.get(position);
            if (passenger != null) {
                holder.bagsBundleTv.setVisibility(View.VISIBLE);
                if (SpiritBusinessHelper.isPassengerHasGoldBenefit(passenger) &&
                        !SpiritBusinessHelper.checkIfAllPassengerHasGoldBenefits(passengersList)) {
                    holder.bagsBundleTv.setBackgroundResource(R.drawable.bg_gold_radius4_border);
                    holder.bagsBundleTv.setText(holder.plus_btn.getContext().getResources().getString(R.string.free_with_gold));
                } else if (passenger.isMilitary &&
                        !SpiritBusinessHelper.checkIfAllPassengerAreMilitary(passengersList)) {
                    holder.bagsBundleTv.setBackgroundResource(R.drawable.military_badge);
                    holder.bagsBundleTv.setText(holder.plus_btn.getContext().getResources().getString(R.string.free_with_military));
                } else {
                    holder.bagsBundleTv.setVisibility(View.GONE);
                }
            }
        } else {
            holder.bagsBundleTv.setVisibility(View.GONE);
        }
    }

    /**
     * Applies only when the passenger's loyalty tierType is "gold" ignoring case and not every
     * passenger has gold benefits. The resource string is a format filled with "gold".
     */
    private void setLoyaltyBadge(BagsViewHolder holder, int position, ArrayList<BasePassenger> passengerList) {
        BasePassenger currentPassenger = passengerList.get(position);
        boolean areAllPassengersGoldMember = SpiritBusinessHelper.checkIfAllPassengerHasGoldBenefits(passengerList);
        if (currentPassenger != null && currentPassenger.loyalty != null && "gold".equalsIgnoreCase(currentPassenger.loyalty.tierType)
                && !areAllPassengersGoldMember) {
            String label = getBadgeMessageForPassenger();
            if (!TextUtils.isEmpty(label)) {
                holder.bagsBundleTv.setText(String.format(label, "gold"));
                holder.bagsBundleTv.setBackgroundResource(R.drawable.bg_gold_radius4_border);
                holder.bagsBundleTv.setVisibility(View.VISIBLE);
            } else {
                holder.bagsBundleTv.setVisibility(View.GONE);
            }
        } else {
            holder.bagsBundleTv.setVisibility(View.GONE);
        }
    }

    /**
     * Types outside the switch return null, which setLoyaltyBadge treats as empty and hides the
     * badge.
     */
    private String getBadgeMessageForPassenger() {
        String label = null;
        Resources resources = context.getResources();
        switch (adapterBagType) {
            case "Carry-on":
            case "Carry-on Return":
                label = resources.getString(R.string.included_w_string);
                break;
            case "Checked-Bag":
                label = resources.getString(R.string.first_bag_free_with);
                break;
            case "Checked-Bag Return":
                label = resources.getString(R.string.first_bag_free_with);
                break;
            case "Pet":
                label = resources.getString(R.string.free_with);
                break;
            case "Pet Return":
                label = resources.getString(R.string.free_with);
                break;
        }
        return label;
    }

    @Override
    public int getItemCount() {
        // Row count is the number of distinct display names.
        return data.size();
    }

    /**
     * Returns the live map, so changes made by the caller alter what the adapter shows and
     * reports.
     */
    public LinkedHashMap<String, List<BagTypeModel>> getData() {
        return data;
    }

    public LinkedHashMap<String, Integer> getBagCount() {
        return bagCount;
    }

    public LinkedHashMap<String, Integer> getInitialCount() {
        return initialCount;
    }

    public int getMaxQuantity() {
        return maxQuantity;
    }

    /**
     * Affects every row, but only from the next bind or tap, since nothing is redrawn here.
     */
    public void setMaxQuantity(int maxQuantity) {
        this.maxQuantity = maxQuantity;
    }

    public ArrayList<String> getKeys() {
        return keys;
    }


    /**
     * Takes the current count from the TextView, not from bagCount. For example, with floor 1 and
     * 3 shown, a tap gives 2 and leaves minus enabled; the next tap gives 1, which equals the
     * floor, so minus is disabled. From 1, the new value 0 is below the floor and nothing changes.
     */
    @Override
    public void onMinusClicked(BagsViewHolder holder, int position) {
        currentIndex = position;
        currentBagType = data.get(keys.get(position));
        quantityOfTv = Integer.parseInt(holder.bagsQuantityTv.getText().toString());
        int newQuantity = quantityOfTv - 1;
        // Plus is re-enabled when the new value lies within 0 to maxQuantity: always for carry-on
        // and pet, and for other types only when the checked-item limit is not flagged.
        if (newQuantity <= maxQuantity && newQuantity >= 0) {
            if (adapterBagType.equals("Carry-on") || adapterBagType.equals("Carry-on Return")
                    || adapterBagType.equals("Pet") || adapterBagType.equals("Pet Return")) {
                setPlusEnabled(holder.plus_btn);
            } else if (!checkedLimitReached.get(keys.get(position))) {
                setPlusEnabled(holder.plus_btn);
            }
        }

        if (newQuantity >= initialCount.get(keys.get(position))) {
            holder.bagsQuantityTv.setText(Integer.toString(newQuantity));
            checkNextBagsCost(holder, newQuantity);
            if (newQuantity == initialCount.get(keys.get(position)))
                setMinusDisabled(holder.minus_btn);
            else
                setMinusEnabled(holder.minus_btn);
            // The name view's text equals keys.get(position), as set in onBindViewHolder, so both
            // maps use the same key.
            bagCount.put(holder.paxNameTv.getText().toString(), newQuantity);
            shownCount.put(keys.get(position), newQuantity);
            chosenItemsUpdate(position);
        }

    }

    /**
     * For example, with maxQuantity 3, three eligible bags, floor 0 and 2 shown, a tap shows 3,
     * enables minus and soft-disables plus because 3 equals the maximum. The next tap fails the
     * bound check, so plus loses clickability.
     */
    @Override
    public void onPlusClicked(BagsViewHolder holder, int position) {
        currentIndex = position;
        currentBagType = data.get(keys.get(position));
        // A passenger with no eligible bags cannot add any, so plus stops responding.
        if (currentBagType.isEmpty()) {
            setPlusDisabled(holder.plus_btn);
            return;
        }
        quantityOfTv = Integer.parseInt(holder.bagsQuantityTv.getText().toString());
        // Both the shared maximum and this passenger's eligible list bound the count, because the
        // list supplies each bag's price.
        if ((quantityOfTv + 1) <= maxQuantity && quantityOfTv < currentBagType.size()) {
            int newQuantity = quantityOfTv + 1;
            if (newQuantity > initialCount.get(keys.get(position)))
                setMinusEnabled(holder.minus_btn);
            else
                setMinusDisabled(holder.minus_btn);
            if (newQuantity <= maxQuantity) {
                holder.bagsQuantityTv.setText(Integer.toString(newQuantity));
                checkNextBagsCost(holder, newQuantity);
                if (newQuantity == maxQuantity)
                    setPlusSoftDisabled(holder.plus_btn);
                else
                    setPlusEnabled(holder.plus_btn);
            }
            bagCount.put(holder.paxNameTv.getText().toString(), newQuantity);
            shownCount.put(keys.get(position), newQuantity);
            chosenItemsUpdate(position);

        } else {
            setPlusDisabled(holder.plus_btn);
        }

    }

    /**
     * Grey only; the button stays clickable.
     */
    private void setPlusSoftDisabled(TextView plus_btn) {
        plus_btn.setBackgroundResource(R.drawable.rounded_plus_gray); /* Gray Plus Button */
    }

    /**
     * Grey and unclickable; only setPlusEnabled restores it.
     */
    private void setPlusHardDisabled(TextView plus_btn) {
        plus_btn.setBackgroundResource(R.drawable.rounded_plus_gray); /* Gray Plus Button */
        plus_btn.setClickable(false);
    }

    private void setPlusEnabled(TextView plus_btn) {
        // With no bags for any passenger, plus is never turned blue or made clickable.
        if (bagsList.isEmpty()) {
            return;
        }
        plus_btn.setBackgroundResource(R.drawable.rounded_plus_blue); /* Blue Plus Button */
        plus_btn.setClickable(true);
    }

    /**
     * Removes clickability only, so the background keeps its current colour.
     */
    private void setPlusDisabled(TextView plus_btn) {
        plus_btn.setClickable(false);
    }

    private void setMinusEnabled(TextView minus_btn) {
        minus_btn.setBackgroundResource(R.drawable.rounded_minus_blue); /* Blue Minus Button  */
        minus_btn.setClickable(true);
    }

    private void setMinusDisabled(TextView minus_btn) {
        minus_btn.setBackgroundResource(R.drawable.rounded_minus_gray); /* Gray Minus Button  */
        minus_btn.setClickable(false);
    }

    /**
     * The next bag's price is the element at index quantity, because position n in the list is the
     * (n+1)th bag. For example, at quantity 1 with prices [30, 45], 45 is shown and the end layout
     * is applied because quantity is at least 1. At quantity 0 the price is shown with the start
     * layout.
     */
    private void checkNextBagsCost(BagsViewHolder holder, int quantityOfTv) {
        if (currentBagType.isEmpty()) {
            setPlusHardDisabled(holder.plus_btn);
            return;
        }
        // At the maximum, or once the list has no further bag, no price is shown and the start
        // layout is applied.
        if (quantityOfTv >= maxQuantity || (quantityOfTv >= currentBagType.size())) {
            doTransition(false, holder);
        } else {
            double nextBagPrice = currentBagType.get(quantityOfTv).getPrice();
            holder.bagsPriceTv.setText(String.format(context.getResources().getString(UtilityMethods.getNumberFormat(nextBagPrice), nextBagPrice)));
            doTransition((quantityOfTv >= 1), holder);
        }
        if (adapterBagType.equalsIgnoreCase("Checked-Bag") || adapterBagType.equalsIgnoreCase("Checked-Bag Return") ||
                adapterBagType.equalsIgnoreCase("Pet") || adapterBagType.equalsIgnoreCase("Pet Return")) {
            showLoyaltyBenefitLabel(holder, passengerList, currentIndex);
        }
    }

    /**
     * Sends the whole bagCount map, the type taken from the first eligible bag and the passenger
     * name. Rows with no eligible bags report nothing, and the caller must set currentBagType
     * first.
     */
    private void chosenItemsUpdate(int position) {
        if (!currentBagType.isEmpty())
            bagsListener.newQuantity(getBagCount(), currentBagType.get(0).getTypeOfBag(), keys.get(position));
    }

    /**
     * Exact key equality; input order is kept.
     */
    private List<BagTypeModel> parseCurrentPaxBag(String passengerKey, List<BagTypeModel> bagsList) {
        List<BagTypeModel> paxBags = new ArrayList<>();
        for (BagTypeModel bagTypeModel : bagsList) {
            if (bagTypeModel.getPassengerKey().equals(passengerKey))
                paxBags.add(bagTypeModel);
        }
        return paxBags;
    }

    /**
     * Military eligibility reorders the bags: BML-prefixed SSR codes come first, then the others,
     * each group sorted by BagTypeModel's natural ordering. The tail is then trimmed, one bag for
     * Carry-on and two for Checked-Bag. For example, five checked bags leave three, with the BML
     * ones at the front. Pet, Surfboard and Bicycle keep the full list. Each " Return" type is
     * treated as its outbound type. Any type not listed yields an empty list.
     */
    private List<BagTypeModel> parseMilitaryBags(List<BagTypeModel> bagsList, String bagType) {
        List<BagTypeModel> militaryBags = new ArrayList<>();
        if (bagType.equals("Carry-on") || bagType.equals("Carry-on Return")) {
            // Calling sorted() with no comparator throws ClassCastException unless BagTypeModel
            // implements Comparable.
            List<BagTypeModel> tempList = bagsList
                    .stream()
                    .filter(bagTypeModel -> bagTypeModel.getSsrCode().startsWith("BML"))
                    .sorted()
                    .collect(Collectors.toList());
            tempList.addAll(bagsList
                    .stream()
                    .filter(bagTypeModel -> !bagTypeModel.getSsrCode().startsWith("BML"))
                    .sorted()
                    .collect(Collectors.toList()));
            if (!tempList.isEmpty()) {
                tempList.remove(tempList.size() - 1);
            }
            militaryBags = tempList;

        } else if (bagType.equals("Checked-Bag") || bagType.equals("Checked-Bag Return")) {
            List<BagTypeModel> tempList = bagsList
                    .stream()
                    .filter(bagTypeModel -> bagTypeModel.getSsrCode().startsWith("BML"))
                    .sorted()
                    .collect(Collectors.toList());
            tempList.addAll(bagsList
                    .stream()
                    .filter(bagTypeModel -> !bagTypeModel.getSsrCode().startsWith("BML"))
                    .sorted()
                    .collect(Collectors.toList()));
            if (tempList.size() > 0) {
                tempList.remove(tempList.size() - 1);
            }
            if (tempList.size() > 0) {
                tempList.remove(tempList.size() - 1);
            }
            militaryBags = tempList;
        } else if (bagType.equals("Pet") || bagType.equals("Pet Return")) {
            militaryBags.addAll(bagsList);
        } else if (bagType.equals("Surfboard") || bagType.equals("Surfboard Return")) {
            militaryBags.addAll(bagsList);
        } else if (bagType.equals("Bicycle") || bagType.equals("Bicycle Return")) {
            militaryBags.addAll(bagsList);
        }
        return militaryBags;
    }

    /**
     * Locks plus and collapses the row. The holder must sit at a valid adapter position, since
     * NO_POSITION (-1) would make keys.get throw.
     */
    public void checkedButtonsDisabler(BagsViewHolder holder) {
        if (holder != null) {
            setPlusHardDisabled(holder.plus_btn);
            doTransition(false, holder);
            checkedLimitReached.replace(keys.get(holder.getAdapterPosition()), true);
        }
    }

    /**
     * Re-enables plus (blue only if any bags exist) and clears the row's limit flag.
     */
    public void checkedButtonsEnabler(BagsViewHolder holder) {
        if (holder != null) {
            setPlusEnabled(holder.plus_btn);
            checkedLimitReached.replace(keys.get(holder.getAdapterPosition()), false);
        }
    }

    /**
     * Switches the row between the start and end constraint sets only when the requested state
     * differs, and flips the holder's flag to match. Repeated calls with the same value do
     * nothing.
     */
    private void doTransition(boolean bothVisible, BagsViewHolder holder) {
        if (bothVisible && holder.mBothVisible) return;
        if (!bothVisible && !holder.mBothVisible) return;

        // beginDelayedTransition must run before applyTo so the constraint change is animated.
        TransitionManager.beginDelayedTransition(holder.bagsView);

        (bothVisible ? holder.mConstraintEnd : holder.mConstraintStart).applyTo(holder.bagsView);
        holder.mBothVisible = !holder.mBothVisible;
    }

    /**
     * Gold applies only when the passenger has gold but not military benefits and not everyone is
     * gold. Military applies when not every passenger is military. With neither, the label keeps
     * whatever state the recycled holder had.
     */
    private void showLoyaltyBenefitLabel(BagsViewHolder holder, List<BasePassenger> passengerList, int currentIndex) {
        if (SpiritBusinessHelper.checkIfPassengerHasGoldBenefits(passengerList.get(currentIndex)) &&
                !SpiritBusinessHelper.checkIfAllPassengerHasGoldBenefits(passengerList) &&
                !SpiritBusinessHelper.checkIfPassengerHasMilitaryBenefits(passengerList.get(currentIndex))) {
            holder.tv_bags_pax_included_with.setText(context.getResources().getString(R.string.first_free_gold));
            holder.tv_bags_pax_included_with.setBackground(InstrumentInjector.Resources_getDrawable(context, R.drawable.bg_solid_white_gold_border));
            holder.tv_bags_pax_included_with.setVisibility(View.VISIBLE);
        } else if (SpiritBusinessHelper.checkIfPassengerHasMilitaryBenefits(passengerList.get(currentIndex)) &&
                !SpiritBusinessHelper.checkIfAllPassengerHasMilitaryBenefits(passengerList)) {
            holder.tv_bags_pax_included_with.setText(context.getResources().getString(R.string.two_bags_military));
            holder.tv_bags_pax_included_with.setBackground(InstrumentInjector.Resources_getDrawable(context, R.drawable.bg_solid_white_black_border));
            holder.tv_bags_pax_included_with.setVisibility(View.VISIBLE);
        }
    }

}
