/*
 * Stores the signed-in user and their business memberships in ObjectBox, with each membership's
 * settings, country and currency held as related rows. setCurrentUser turns a login response into
 * the user row, and getCurrentuser treats the first stored user as the current one.
 * setCurrentBusiness points that user's currentBusiness relation at a membership and announces the
 * switch on the default EventBus. getCurrentBusiness reads that relation, so callers that use
 * getCurrentBusiness().id need a stored user with a business already set. removeUsers and
 * removeBusinessMemberships clear the stored data.
 */
package com.talnonia.marketforce.data.repository;

import android.util.Log;

import com.talnonia.marketforce.data.ObjectBox;
import com.talnonia.marketforce.data.entity.AttachmentEntity;
import com.talnonia.marketforce.data.entity.BusinessMembershipEntity;
import com.talnonia.marketforce.data.entity.BusinessMembershipEntity_;
import com.talnonia.marketforce.data.entity.CountryEntity;
import com.talnonia.marketforce.data.entity.CurrencyEntity;
import com.talnonia.marketforce.data.entity.SettingsEntity;
import com.talnonia.marketforce.data.entity.UserEntity;
import com.talnonia.marketforce.data.entity.UserEntity_;
import com.talnonia.marketforce.data.model.Attachment;
import com.talnonia.marketforce.data.model.AuthLogIn;
import com.talnonia.marketforce.data.model.BusinessMembership;
import com.talnonia.marketforce.data.model.Country;
import com.talnonia.marketforce.data.model.Currency;
import com.talnonia.marketforce.data.model.Settings;
import com.talnonia.marketforce.data.model.User;
import com.talnonia.marketforce.events.BusinessSwitchedEvent;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UserRepository extends AbstractBase {

    private Box<UserEntity> userEntityBox = ObjectBox.get().boxFor(UserEntity.class);
    private Box<AttachmentEntity> attachmentEntityBox = ObjectBox.get().boxFor(AttachmentEntity.class);
    private Box<BusinessMembershipEntity> businessMembershipEntityBox = ObjectBox.get().boxFor(BusinessMembershipEntity.class);
    private Box<SettingsEntity> settingsEntityBox = ObjectBox.get().boxFor(SettingsEntity.class);
    private Box<CountryEntity> countryEntityBox = ObjectBox.get().boxFor(CountryEntity.class);
    private Box<CurrencyEntity> currencyEntityBox = ObjectBox.get().boxFor(CurrencyEntity.class);

    /**
     * A null login is ignored; otherwise the user row is built and written inside one transaction,
     * and a unique clash on the user is only logged.
     */
    public void setCurrentUser(AuthLogIn authLogIn) {

        if (null != authLogIn) {
            userEntityBox.getStore().runInTx(() -> {
                UserEntity userEntity = createUserEntity(authLogIn);
                try {
                    userEntityBox.put(userEntity);
                } catch (UniqueViolationException v) {
                    Log.e("UniqueViolation", "user already exists");
                }

            });

        }
    }

    public UserEntity getUser(String userId) {
        return userEntityBox.query().equal(UserEntity_.id, userId).build().findUnique();
    }

    public void updateUser(UserEntity userEntity) {
        userEntityBox.put(userEntity);
    }

    public void removeUsers() {
        // Works through a locally opened box for the same entity and removes every user row,
        // together with its profile picture attachment, in a single transaction.
        Box<UserEntity> userEntityBox = ObjectBox.get().boxFor(UserEntity.class);
        userEntityBox.getStore().runInTx(() -> {

            for (UserEntity userEntity : userEntityBox.getAll()) {
                userEntityBox.remove(userEntity.localId);
                // A user without a profile picture has no relation target, so the attachment
                // removal is skipped for that user.
                if ((userEntity.profilePicture.getTarget() != null))
                    attachmentEntityBox.remove(userEntity.profilePicture.getTarget());

            }
        });
    }

    public void removeBusinessMemberships() {

        // Removes every membership row regardless of user; the related settings, country and
        // currency rows are not removed here.
        businessMembershipEntityBox.removeAll();

    }

    public UserEntity getCurrentuser() {
        // The first stored user counts as current, and with no users this returns null.
        if (getUsers().size() > 0) {
            return getUsers().get(0);
        } else {
            return null;
        }
    }

    public List<UserEntity> getUsers() {
        return userEntityBox.getAll();
    }

    public void setBusinessMemberships(List<BusinessMembership> businessMemberships) {
        // Each membership is inserted first, with an update as the fallback on a unique clash. A
        // membership already stored keeps its localId and gets the incoming field values and
        // related rows copied onto it.
        for (BusinessMembership businessMembership : businessMemberships) {
            BusinessMembershipEntity businessMembershipEntity = createBusinessMembershipEntity(businessMembership);
            try {
                businessMembershipEntityBox.put(businessMembershipEntity);
            } catch (UniqueViolationException u) {
                // The new entity's settings, country and currency rows were already stored by
                // createBusinessMembershipEntity, so copying the targets just points the existing
                // membership at them.
                BusinessMembershipEntity existing = getBusinessMembershipEntity(businessMembershipEntity.id);
                existing.business = businessMembershipEntity.business;
                existing.businessName = businessMembershipEntity.businessName;
                existing.hasMpesa = businessMembershipEntity.hasMpesa;
                existing.hasPaymentTerms = businessMembershipEntity.hasPaymentTerms;
                existing.store = businessMembershipEntity.store;
                existing.customerCategorization = businessMembershipEntity.customerCategorization;
                existing.role = businessMembershipEntity.role;
                existing.isMerchandiser = businessMembershipEntity.isMerchandiser;
                existing.settingsEntity.setTarget(businessMembershipEntity.settingsEntity.getTarget());
                existing.countryEntity.setTarget(businessMembershipEntity.countryEntity.getTarget());
                existing.currencyEntity.setTarget(businessMembershipEntity.currencyEntity.getTarget());
                businessMembershipEntityBox.put(existing);
            }
        }
    }

    public void updateBusinessMembership(BusinessMembership businessMembership) {
        // Only the settings of the current business change; the other fields of the passed
        // membership are not used.
        BusinessMembershipEntity businessMembershipEntity = getCurrentBusiness();
        businessMembershipEntity.settingsEntity.setTarget(createSettingsEntity(businessMembership.getSettings()));
        businessMembershipEntityBox.put(businessMembershipEntity);
    }

    public void setCurrentBusiness(String businessMembershipId) {
        BusinessMembershipEntity businessMembershipEntity = getBusinessMembershipEntity(businessMembershipId);
        UserEntity userEntity = getCurrentuser();
        // The user is saved before the event is posted, so BusinessSwitchedEvent subscribers
        // already get the new business from getCurrentBusiness.
        userEntity.currentBusiness.setTarget(businessMembershipEntity);
        userEntityBox.put(userEntity);
        EventBus.getDefault().post(new BusinessSwitchedEvent());
    }

    public void setProfilePicture(AttachmentEntity attachmentEntity) {
        UserEntity userEntity = getCurrentuser();
        userEntity.profilePicture.setTarget(attachmentEntity);
        userEntityBox.put(userEntity);
    }

    public BusinessMembershipEntity getCurrentBusiness() {

        // Returns null when the user has no current business set; with no stored user,
        // getCurrentuser gives null and this call throws NullPointerException.
        return getCurrentuser().currentBusiness.getTarget();

    }

    public BusinessMembershipEntity getBusinessMembershipEntity(String businessMembershipId) {
        return businessMembershipEntityBox.query().equal(BusinessMembershipEntity_.id, businessMembershipId).build().findUnique();
    }

    public SettingsEntity getSettingsEntity(String businessMembershipId) {
        // The membership is looked up by its server id, not by localId.
        return getBusinessMembershipEntity(businessMembershipId).settingsEntity.getTarget();
    }

    public UserEntity createUserEntity(AuthLogIn authLogIn) {
        User user = authLogIn.getUser();
        UserEntity userEntity = new UserEntity();
        // The token is stored with the scheme prefix already added; for example, "abc123" becomes
        // "Bearer abc123".
        userEntity.token = "Bearer ".concat(authLogIn.getToken());
        userEntity.id = user.getId();
        userEntity.fullName = user.getFullName();
        userEntity.phoneNumber = user.getPhoneNumber();
        if (authLogIn.getUser().getDocuments().size() > 0) {
            for (Attachment attachment : authLogIn.getUser().getDocuments()) {
                // If several documents have type PROFILE, each one replaces the previous target,
                // so the last one wins.
                if (attachment.getDocumentType().equals("PROFILE")) {
                    AttachmentEntity photo = businessRepository.toDocumentAttachmentEntity(attachment);
                    photo.title = "PROFILE";
                    userEntity.profilePicture.setTarget(photo);
                }
            }
        }
        return userEntity;
    }

    public BusinessMembershipEntity createBusinessMembershipEntity(BusinessMembership businessMembership) {
        BusinessMembershipEntity businessMembershipEntity = new BusinessMembershipEntity();
        businessMembershipEntity.id = businessMembership.getId();
        businessMembershipEntity.business = businessMembership.getBusiness();
        businessMembershipEntity.businessName = businessMembership.getBusinessName();
        businessMembershipEntity.hasMpesa = businessMembership.isHasMpesa();
        businessMembershipEntity.hasPaymentTerms = businessMembership.isHasPaymentTerms();
        businessMembershipEntity.store = businessMembership.getStore();
        businessMembershipEntity.customerCategorization = businessMembership.getCustomerCategorization();
        businessMembershipEntity.role = businessMembership.getRole();
        businessMembershipEntity.isMerchandiser = businessMembership.isMerchandiser();
        // Each of the three create helpers writes a new row at once, so every membership built
        // here adds fresh settings, country and currency rows to the store.
        businessMembershipEntity.settingsEntity.setTarget(createSettingsEntity(businessMembership.getSettings()));
        businessMembershipEntity.countryEntity.setTarget(createCountryEntity(businessMembership.getCountryInfo()));
        businessMembershipEntity.currencyEntity.setTarget(createCurrencyEntity(businessMembership.getCurrencyInfo()));
        return businessMembershipEntity;
    }

    /**
     * Called from both createBusinessMembershipEntity and updateBusinessMembership; the put gives
     * the row an id before it becomes a relation target.
     */
    public SettingsEntity createSettingsEntity(Settings settings) {
        SettingsEntity settingsEntity = new SettingsEntity();
        settingsEntity.checkinRadius = settings.getCheckinRadius();
        settingsEntity.hasGeofencing = settings.isHasGeofencing();
        settingsEntity.hasSales = settings.isHasSales();
        settingsEntity.hasVisits = settings.isHasVisits();
        settingsEntity.hasInventory = settings.isHasInventory();
        settingsEntity.hasRoutePlanning = settings.isHasRoutePlanning();
        settingsEntity.hasMerchandising = settings.isHasMerchandising();
        settingsEntity.hasSerialNumbers = settings.isHasSerialNumbers();
        settingsEntityBox.put(settingsEntity);
        return settingsEntity;
    }

    public CountryEntity createCountryEntity(Country country) {
        CountryEntity countryEntity = new CountryEntity();
        countryEntity.name = country.getName();
        countryEntity.code = country.getCode();
        countryEntity.iso2Code = country.getIso2Code();
        countryEntity.iso3Code = country.getIso3Code();
        countryEntityBox.put(countryEntity);
        return countryEntity;
    }

    public CurrencyEntity createCurrencyEntity(Currency currency) {
        CurrencyEntity currencyEntity = new CurrencyEntity();
        currencyEntity.name = currency.getName();
        currencyEntity.code = currency.getCode();
        currencyEntity.symbol = currency.getSymbol();
        currencyEntityBox.put(currencyEntity);
        return currencyEntity;
    }
}
