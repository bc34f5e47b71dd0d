/*
 * Computes dashboard figures for today, the last week and the last month by counting stored
 * orders, outlets, visits and routes whose timestamps fall after a cutoff. It also keeps one
 * stored dashboard row that carries the targets and commission. The period methods build a fresh
 * entity each call, copy targets and commission from the stored row, and never save what they
 * return. setDashboard writes an incoming Dashboard into the stored row, overwriting it when one
 * already exists. The other repositories it reads come from the shared static fields of
 * AbstractBase.
 */
package com.talnonia.marketforce.data.repository;

import com.talnonia.marketforce.common.Calculator;
import com.talnonia.marketforce.common.Common;
import com.talnonia.marketforce.data.ObjectBox;
import com.talnonia.marketforce.data.entity.BusinessEntity;
import com.talnonia.marketforce.data.entity.DashboardEntity;
import com.talnonia.marketforce.data.entity.OrderEntity;
import com.talnonia.marketforce.data.entity.RouteEntity;
import com.talnonia.marketforce.data.entity.VisitEntity;
import com.talnonia.marketforce.data.model.Dashboard;
import com.talnonia.marketforce.data.model.Order;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class DashboardRepository extends AbstractBase {

    /**
     * Looked up from the ObjectBox store once per repository instance; the code here only ever
     * reads the first row of this box.
     */
    private Box<DashboardEntity> dashboardEntityBox;
    public DashboardRepository() {
        dashboardEntityBox = ObjectBox.get().boxFor(DashboardEntity.class);
    }
    public void setDashboard(Dashboard dashboard) {
        // The entity that updateOrCreateDashboardEntity returns is discarded here.
        updateOrCreateDashboardEntity(dashboard);
    }
    public DashboardEntity getThisWeekDashboardEntity() throws ParseException {
        Calendar calendar = Calendar.getInstance();
        // The cutoff is seven days back; formatting it as a date and parsing it with the
        // "yyyy-MM-dd" pattern moves it to midnight at the start of that day. For example, on the
        // 10th the cutoff is the start of the 3rd, so the window is seven whole days plus today so
        // far.
        calendar.add(Calendar.DATE, -7);
        String dateBefore = Common.formatDate4(calendar);
        DashboardEntity dashboardEntity = new DashboardEntity();

        List<OrderEntity> orders = salesRepository.getAllOrders();
        // DateFormat.parse(String) reads from the start of the text and ignores anything after the
        // pattern, so a fractional-seconds or zone suffix is dropped and the time is read in the
        // default zone. Any timestamp that does not start with this pattern throws ParseException
        // and aborts the whole method.
        SimpleDateFormat inputFormatV1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        SimpleDateFormat inputFormatV2 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        SimpleDateFormat outputFormatV1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        double totalSales = 0;
        for (OrderEntity orderEntity : orders) {
            Date orderDate = inputFormatV1.parse(orderEntity.createdAt);
            // after() is strict, so a record stamped exactly at the cutoff midnight is not
            // counted.
            if (orderDate.after(inputFormatV2.parse(dateBefore))) {
                // Only orders that are both PAID and DELIVERED add to the total, and what they add
                // is their money total from Calculator on the model Order, not a count of orders.
                if (orderEntity.paymentStatus.equals("PAID") && orderEntity.status.equals("DELIVERED")){
                    Order order = salesRepository.toOrder(orderEntity);
                    totalSales += Calculator.calcOrderTotal(order);
                }

            }
        }


        // The weekly outlet count draws from getDashboardBusinessCustomersEntities, while the
        // monthly and daily counts draw from getAllBusinessEntities, so the two sets of outlets
        // can differ.
        List<BusinessEntity> businessEntities = businessRepository.getDashboardBusinessCustomersEntities();
        List<BusinessEntity> outlets = new ArrayList<>();
        for (BusinessEntity businessEntity : businessEntities) {
            Date orderDate = inputFormatV1.parse(businessEntity.createdAt);
            if (orderDate.after(inputFormatV2.parse(dateBefore))) {
                outlets.add(businessEntity);
            }
        }



        List<VisitEntity> visitEntities = salesRepository.getAllVisitEntities();
        List<VisitEntity> visits = new ArrayList<>();
        for (VisitEntity businessEntity : visitEntities) {
            Date orderDate = inputFormatV1.parse(businessEntity.createdAt);
            if (orderDate.after(inputFormatV2.parse(dateBefore))) {
                visits.add(businessEntity);
            }
        }

        List<RouteEntity> routeEntities = salesRepository.getAllRouteEntities();
        List<RouteEntity> routes = new ArrayList<>();
        for (RouteEntity routeEntity : routeEntities) {
            // Routes are dated by startTime rather than createdAt.
            Date orderDate = outputFormatV1.parse(routeEntity.startTime);
            if (orderDate.after(inputFormatV2.parse(dateBefore))) {
                routes.add(routeEntity);
            }
        }

        // Targets and commission are not computed locally; they come from the stored row, which
        // setDashboard fills.
        DashboardEntity prevDashboardEntity = getStoredDashboardEntity();

        dashboardEntity.totalOutlets = outlets.size();
        dashboardEntity.totalVisits = visits.size();
        dashboardEntity.totalSales = totalSales;
        dashboardEntity.totalRoutes = routes.size();

        // With no stored row, targets stay 0 and totalCommission keeps whatever default
        // DashboardEntity gives it.
        dashboardEntity.totalVisitsTargets = 0;
        dashboardEntity.totalSalesTargets = 0;
        if (prevDashboardEntity != null) {
            dashboardEntity.totalVisitsTargets = prevDashboardEntity.totalVisitsTargets;
            dashboardEntity.totalSalesTargets = prevDashboardEntity.totalSalesTargets;
            dashboardEntity.totalCommission = prevDashboardEntity.totalCommission;
        }
        // Returned without being put into the box.
        return dashboardEntity;
    }
    public DashboardEntity getThisMonthDashboardEntity() throws ParseException {
        Calendar calendar = Calendar.getInstance();
        // Calendar clamps the day when stepping back a month, so the 31st lands on the last day of
        // a previous month that has fewer days.
        calendar.add(Calendar.MONTH, -1);
        String dateBefore = Common.formatDate4(calendar);
        DashboardEntity dashboardEntity = new DashboardEntity();

        List<OrderEntity> orders = salesRepository.getAllOrders();
        SimpleDateFormat inputFormatV1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        SimpleDateFormat inputFormatV2 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        SimpleDateFormat outputFormatV1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        double totalSales = 0;
        for (OrderEntity orderEntity : orders) {
            Date orderDate = inputFormatV1.parse(orderEntity.createdAt);
            if (orderDate.after(inputFormatV2.parse(dateBefore))) {
                if (orderEntity.paymentStatus.equals("PAID") && orderEntity.status.equals("DELIVERED")){
                    Order order = salesRepository.toOrder(orderEntity);
                    totalSales += Calculator.calcOrderTotal(order);
                }

            }
        }


        // Counts every stored business created after the cutoff, not only the customer subset used
        // by the weekly figure.
        List<BusinessEntity> businessEntities = businessRepository.getAllBusinessEntities();
        List<BusinessEntity> outlets = new ArrayList<>();
        for (BusinessEntity businessEntity : businessEntities) {
            Date orderDate = inputFormatV1.parse(businessEntity.createdAt);
            if (orderDate.after(inputFormatV2.parse(dateBefore))) {
                outlets.add(businessEntity);
            }
        }



        List<VisitEntity> visitEntities = salesRepository.getAllVisitEntities();
        List<VisitEntity> visits = new ArrayList<>();
        for (VisitEntity businessEntity : visitEntities) {
            Date orderDate = inputFormatV1.parse(businessEntity.createdAt);
            if (orderDate.after(inputFormatV2.parse(dateBefore))) {
                visits.add(businessEntity);
            }
        }

        List<RouteEntity> routeEntities = salesRepository.getAllRouteEntities();
        List<RouteEntity> routes = new ArrayList<>();
        for (RouteEntity routeEntity : routeEntities) {
            Date orderDate = outputFormatV1.parse(routeEntity.startTime);
            if (orderDate.after(inputFormatV2.parse(dateBefore))) {
                routes.add(routeEntity);
            }
        }

        dashboardEntity.totalOutlets = outlets.size();
        dashboardEntity.totalVisits = visits.size();
        dashboardEntity.totalSales = totalSales;
        dashboardEntity.totalRoutes = routes.size();

        dashboardEntity.totalVisitsTargets = 0;
        dashboardEntity.totalSalesTargets = 0;
        // Same carry-over as the weekly figure: targets and commission come from the stored row
        // when there is one.
        DashboardEntity prevDashboardEntity = getStoredDashboardEntity();
        if (prevDashboardEntity != null) {
            dashboardEntity.totalVisitsTargets = prevDashboardEntity.totalVisitsTargets;
            dashboardEntity.totalSalesTargets = prevDashboardEntity.totalSalesTargets;
            dashboardEntity.totalCommission = prevDashboardEntity.totalCommission;
        }

        return dashboardEntity;
    }
    /**
     * This counts records after midnight at the start of today. Yesterday's records do not
     * count.
     */
    public DashboardEntity getTodayDashboardEntity() throws ParseException {
        Calendar calendar = Calendar.getInstance();
        // Adding zero days leaves the date unchanged, so the cutoff date is today's.
        calendar.add(Calendar.DATE, 0);
        String dateBefore = Common.formatDate4(calendar);
        DashboardEntity dashboardEntity = new DashboardEntity();

        List<OrderEntity> orders = salesRepository.getAllOrders();
        SimpleDateFormat inputFormatV1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        SimpleDateFormat inputFormatV2 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        SimpleDateFormat outputFormatV1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        double totalSales = 0;
        for (OrderEntity orderEntity : orders) {
            Date orderDate = inputFormatV1.parse(orderEntity.createdAt);
            if (orderDate.after(inputFormatV2.parse(dateBefore))) {
                if (orderEntity.paymentStatus.equals("PAID") && orderEntity.status.equals("DELIVERED")){
                    Order order = salesRepository.toOrder(orderEntity);
                    totalSales += Calculator.calcOrderTotal(order);
                }

            }
        }


        List<BusinessEntity> businessEntities = businessRepository.getAllBusinessEntities();
        List<BusinessEntity> outlets = new ArrayList<>();
        for (BusinessEntity businessEntity : businessEntities) {
            Date orderDate = inputFormatV1.parse(businessEntity.createdAt);
            if (orderDate.after(inputFormatV2.parse(dateBefore))) {
                outlets.add(businessEntity);
            }
        }



        List<VisitEntity> visitEntities = salesRepository.getAllVisitEntities();
        List<VisitEntity> visits = new ArrayList<>();
        for (VisitEntity businessEntity : visitEntities) {
            Date orderDate = inputFormatV1.parse(businessEntity.createdAt);
            if (orderDate.after(inputFormatV2.parse(dateBefore))) {
                visits.add(businessEntity);
            }
        }

        List<RouteEntity> routeEntities = salesRepository.getAllRouteEntities();
        List<RouteEntity> routes = new ArrayList<>();
        for (RouteEntity routeEntity : routeEntities) {
            Date orderDate = outputFormatV1.parse(routeEntity.startTime);
            if (orderDate.after(inputFormatV2.parse(dateBefore))) {
                routes.add(routeEntity);
            }
        }

        dashboardEntity.totalOutlets = outlets.size();
        dashboardEntity.totalVisits = visits.size();
        dashboardEntity.totalSales = totalSales;
        dashboardEntity.totalRoutes = routes.size();

        dashboardEntity.totalVisitsTargets = 0;
        dashboardEntity.totalSalesTargets = 0;
        DashboardEntity prevDashboardEntity = getStoredDashboardEntity();
        if (prevDashboardEntity != null) {
            dashboardEntity.totalVisitsTargets = prevDashboardEntity.totalVisitsTargets;
            dashboardEntity.totalSalesTargets = prevDashboardEntity.totalSalesTargets;
            dashboardEntity.totalCommission = prevDashboardEntity.totalCommission;
        }

        return dashboardEntity;
    }

    public DashboardEntity updateOrCreateDashboardEntity(Dashboard dashboard) {
        DashboardEntity dashboardEntity;
        // Only the first stored row is consulted.
        DashboardEntity dbDashboardEntity = getStoredDashboardEntity();
        if (dbDashboardEntity != null) {
            dashboardEntity = toDashboardEntity(dashboard);
            // The new entity takes the stored row's localId before put, so the existing row is
            // written over instead of a second row being added.
            dashboardEntity.localId = dbDashboardEntity.localId;
            dashboardEntity = updateDashboardEntity(dashboardEntity);
        } else {
            dashboardEntity  = addDashboardEntity(dashboard);
        }
        return dashboardEntity;
    }

    public DashboardEntity addDashboardEntity(Dashboard dashboard) {
        DashboardEntity dashboardEntity = toDashboardEntity(dashboard);
        try {
            // If put hits a unique constraint, the error is only printed and the unsaved entity is
            // still returned.
            dashboardEntityBox.put(dashboardEntity);
        } catch (UniqueViolationException e) {
            e.printStackTrace();
        }
        return dashboardEntity;
    }

    public DashboardEntity updateDashboardEntity(DashboardEntity dashboardEntity) {
        dashboardEntityBox.put(dashboardEntity);
        return dashboardEntity;
    }

    public DashboardEntity getStoredDashboardEntity() {
        // findFirst returns null when the box is empty, which every caller here treats as no
        // stored dashboard.
        return dashboardEntityBox.query().build().findFirst();
    }

    public DashboardEntity toDashboardEntity(Dashboard dashboard) {
        DashboardEntity dashboardEntity = new DashboardEntity();
        // A dashboard with a server id is marked SYNCED and keeps the server's createdAt. Without
        // an id it gets a random UUID, the current time and the LOCAL_POST state.
        if (dashboard.getId() != null) {
            dashboardEntity.id = dashboard.getId();
            dashboardEntity.createdAt = dashboard.getCreatedAt();
            dashboardEntity.liveState = "SYNCED";
            dashboardEntity.liveComment = Common.getSyncedLiveMessage();
        } else {
            dashboardEntity.id = String.valueOf(UUID.randomUUID());
            dashboardEntity.createdAt = Common.getDateNow3();
            dashboardEntity.liveState = "LOCAL_POST";
            dashboardEntity.liveComment = Common.getNotSyncedLiveMessage();
        }
        dashboardEntity.totalOutlets = dashboard.getTotalOutlets();
        dashboardEntity.totalVisitsTargets = dashboard.getTotalVisitsTargets();
        dashboardEntity.totalSalesTargets = dashboard.getTotalSalesTargets();
        dashboardEntity.totalVisits = dashboard.getTotalVisits();
        dashboardEntity.totalSales = dashboard.getTotalSales();
        dashboardEntity.totalCommission = dashboard.getTotalCommission();
        dashboardEntity.totalRoutes = dashboard.getTotalRoutes();
        // This needs a current user and a current business; the same business id is written to
        // both businessMembership and businessId.
        dashboardEntity.authorization = userRepository.getCurrentuser().token;
        dashboardEntity.businessMembership = userRepository.getCurrentBusiness().id;
        dashboardEntity.businessId = userRepository.getCurrentBusiness().id;
        return dashboardEntity;
    }

    /**
     * Mutates and returns the entity it is given; localId, liveState, liveComment and
     * totalCommission keep their existing values.
     */
    public DashboardEntity toUpdatedDashboardEntity(Dashboard dashboard, DashboardEntity dashboardEntity) {
        dashboardEntity.id = dashboard.getId();
        dashboardEntity.createdAt = dashboard.getCreatedAt();
        dashboardEntity.totalOutlets = dashboard.getTotalOutlets();
        dashboardEntity.totalVisitsTargets = dashboard.getTotalVisitsTargets();
        dashboardEntity.totalSalesTargets = dashboard.getTotalSalesTargets();
        dashboardEntity.totalVisits = dashboard.getTotalVisits();
        dashboardEntity.totalSales = dashboard.getTotalSales();
        dashboardEntity.totalRoutes = dashboard.getTotalRoutes();
        dashboardEntity.authorization = userRepository.getCurrentuser().token;
        dashboardEntity.businessMembership = userRepository.getCurrentBusiness().id;
        dashboardEntity.businessId = userRepository.getCurrentBusiness().id;
        return dashboardEntity;
    }
    /**
     * Only the id is mapped back onto the model.
     */
    public Dashboard toDashboard(DashboardEntity dashboardEntity) {
        Dashboard dashboard = new Dashboard();
        dashboard.setId(dashboardEntity.id);
        return dashboard;
    }
}
