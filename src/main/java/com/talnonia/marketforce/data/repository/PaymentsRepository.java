/*
 * Keeps payment methods in the ObjectBox store for the current business and converts between the
 * PaymentMethod model and PaymentMethodEntity rows. setPaymentMethods passes each model to
 * getOrCreate, which matches rows on the model id and either inserts a row or overwrites one in
 * place. toPaymentMethodEntity stamps every row with the current business id, so
 * getPaymentMethodEntities returns only rows written while that business was current. Rows read
 * back become models again through toPaymentMethods.
 */
package com.talnonia.marketforce.data.repository;

import com.talnonia.marketforce.data.ObjectBox;
import com.talnonia.marketforce.data.entity.PaymentMethodEntity;
import com.talnonia.marketforce.data.entity.PaymentMethodEntity_;
import com.talnonia.marketforce.data.model.PaymentMethod;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;
import io.objectbox.query.OrderFlags;

import java.util.ArrayList;
import java.util.List;

public class PaymentsRepository extends AbstractBase {

    /**
     * Opened once per repository instance; every query and write in this class goes through this
     * box.
     */
    Box<PaymentMethodEntity> paymentMethodEntityBox = ObjectBox.get().boxFor(PaymentMethodEntity.class);

    public void setPaymentMethods(List<PaymentMethod> paymentMethods) {
        for (PaymentMethod paymentMethod : paymentMethods) {
            getOrCreate(paymentMethod);
        }
    }

    public List<PaymentMethodEntity> getPaymentMethodEntities() {
        // Newest rows come first, because ObjectBox gives each inserted row a higher localId and
        // this sorts on localId descending.
        return paymentMethodEntityBox.query()
                .equal(PaymentMethodEntity_.businessId, userRepository.getCurrentBusiness().id)
                .order(PaymentMethodEntity_.localId, OrderFlags.DESCENDING).build().find();
    }

    /**
     * A model without an id is always inserted as a new row, so calling this twice with the same
     * id-less model stores two rows.
     */
    public PaymentMethodEntity getOrCreate(PaymentMethod paymentMethod) {
        PaymentMethodEntity paymentMethodEntity = null;
        if (paymentMethod.getId() != null) {
            paymentMethodEntity = getPaymentMethodEntity(paymentMethod.getId());
        }
        if (paymentMethodEntity == null) {
            paymentMethodEntity = addPaymentMethodEntity(paymentMethod);
        } else {
            // Building a fresh entity and copying the stored localId makes put overwrite that row
            // instead of adding one. For example, a stored row with localId 7 and id "pm-1" gets
            // its name and type replaced and keeps localId 7.
            PaymentMethodEntity paymentMethodEntity1 = toPaymentMethodEntity(paymentMethod);
            paymentMethodEntity1.localId = paymentMethodEntity.localId;
            paymentMethodEntityBox.put(paymentMethodEntity1);
            paymentMethodEntity = paymentMethodEntity1;
        }
        // When an existing row was updated, this returns the entity just written.
        return paymentMethodEntity;
    }

    public PaymentMethodEntity addPaymentMethodEntity(PaymentMethod paymentMethod) {
        PaymentMethodEntity paymentMethodEntity = toPaymentMethodEntity(paymentMethod);
        try {
            paymentMethodEntityBox.put(paymentMethodEntity);
        } catch (UniqueViolationException e) {
            e.printStackTrace();
        }
        return paymentMethodEntity;
    }

    public PaymentMethodEntity getPaymentMethodEntity(String id) {
        // findUnique returns null when no row matches and throws if more than one row has the id.
        return paymentMethodEntityBox.query().equal(PaymentMethodEntity_.id, id).build().findUnique();
    }

    public PaymentMethodEntity getPaymentMethodEntityByType(String type) {
        // Unlike getPaymentMethodEntities, this lookup is not limited to the current business, and
        // with several matches it returns the first one.
        return paymentMethodEntityBox.query().equal(PaymentMethodEntity_.type, type).build().findFirst();
    }

    public PaymentMethodEntity toPaymentMethodEntity(PaymentMethod paymentMethod) {
        PaymentMethodEntity paymentMethodEntity = new PaymentMethodEntity();
        paymentMethodEntity.id = paymentMethod.getId();
        paymentMethodEntity.name = paymentMethod.getName();
        paymentMethodEntity.type = paymentMethod.getType();
        paymentMethodEntity.businessId = userRepository.getCurrentBusiness().id;
        return paymentMethodEntity;
    }

    public PaymentMethod toPaymentMethod(PaymentMethodEntity paymentMethodEntity) {
        PaymentMethod paymentMethod = new PaymentMethod();
        paymentMethod.setId(paymentMethodEntity.id);
        paymentMethod.setName(paymentMethodEntity.name);
        paymentMethod.setType(paymentMethodEntity.type);
        return paymentMethod;
    }

    public List<PaymentMethod> toPaymentMethods(List<PaymentMethodEntity> paymentMethodEntities) {
        List<PaymentMethod> paymentMethods = new ArrayList<>();
        for (PaymentMethodEntity paymentMethodEntity : paymentMethodEntities) {
            paymentMethods.add(toPaymentMethod(paymentMethodEntity));
        }

        return paymentMethods;
    }
}
