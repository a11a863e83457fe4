/*
 * Room database with twenty-five entity tables, handing out one DAO per area through abstract
 * getters that Room's generated subclass implements. BaseActivity and BaseFragment take the
 * instance from MyApp rather than building one. The schema is version 1 and not exported. If an
 * entity's fields change, the version must be raised and a migration or destructive fallback
 * supplied, or Room fails when it opens an existing database file.
 */
package com.garrotra.epos_2021.daos;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.garrotra.epos_2021.models.Addon;
import com.garrotra.epos_2021.models.CallLogs;
import com.garrotra.epos_2021.models.Category;
import com.garrotra.epos_2021.models.Customer;
import com.garrotra.epos_2021.models.Discount;
import com.garrotra.epos_2021.models.Floor;
import com.garrotra.epos_2021.models.Order;
import com.garrotra.epos_2021.models.OrderItem;
import com.garrotra.epos_2021.models.OrderItemAddon;
import com.garrotra.epos_2021.models.OrderItemIngredient;
import com.garrotra.epos_2021.models.OrderPayment;
import com.garrotra.epos_2021.models.OrderSplit;
import com.garrotra.epos_2021.models.OrderStatus;
import com.garrotra.epos_2021.models.PaymentMethod;
import com.garrotra.epos_2021.models.PrepLocation;
import com.garrotra.epos_2021.models.PrintBlock;
import com.garrotra.epos_2021.models.Product;
import com.garrotra.epos_2021.models.ProductAddon;
import com.garrotra.epos_2021.models.ProductIngredient;
import com.garrotra.epos_2021.models.Reservation;
import com.garrotra.epos_2021.models.SiteSetting;
import com.garrotra.epos_2021.models.Table;
import com.garrotra.epos_2021.models.TableStatus;
import com.garrotra.epos_2021.models.User;
import com.garrotra.epos_2021.models.Voucher;

/**
 * The local database: the business's data from the pull and the orders taken or synced here.
 */
@Database(entities = {
        Order.class, OrderItem.class, OrderItemAddon.class, OrderItemIngredient.class, OrderSplit.class,
        OrderPayment.class, Customer.class, Table.class, Floor.class, TableStatus.class, OrderStatus.class,
        Product.class, ProductAddon.class, ProductIngredient.class, Addon.class, Category.class,
        PrepLocation.class, PrintBlock.class, User.class, SiteSetting.class, Discount.class,
        PaymentMethod.class, Voucher.class, Reservation.class, CallLogs.class
}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    // Each getter returns the DAO for the tables it names. Room generates the bodies.
    public abstract OrderDao orderDao();

    public abstract OrderItemDao orderItemDao();

    public abstract OrderItemAddonDao orderItemAddonDao();

    public abstract OrderItemIngredientDao orderItemIngredientDao();

    public abstract OrderSplitDao orderSplitDao();

    public abstract OrderPaymentDao orderPaymentDao();

    public abstract CustomerDao customerDao();

    public abstract TableDao tableDao();

    public abstract FloorDao floorDao();

    public abstract TableStatusDao tableStatusDao();

    // The name is kept as it stands. It returns the DAO for the OrderStatus table.
    public abstract OrderStatusDao orderStatuesDao();

    public abstract ProductDao productDao();

    public abstract ProductAddonDao productAddonDao();

    public abstract ProductIngredientDao productIngredientDao();

    public abstract AddonDao addonDao();

    public abstract CategoryDao categoryDao();

    public abstract PrepLocationDao prepLocationDao();

    public abstract PrintBlockDao printBlockDao();

    public abstract UserDao userDao();

    public abstract SiteSettingDao siteSettingDao();

    public abstract DiscountDao discountDao();

    public abstract PaymentMethodDao paymentMethodDao();

    public abstract VoucherDao voucherDao();

    public abstract ReservationDao reservationDao();

    // The call log DAO, which only inserts CallLogs rows.
    public abstract CallLogDao calllogDao();

    // ReportDao has no entity of its own in the list above.
    public abstract ReportDao reportDao();
}
