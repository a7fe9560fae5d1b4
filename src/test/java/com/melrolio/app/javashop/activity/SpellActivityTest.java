/*
 * Drives group buying against the server, both through the screens and through the same DataUtils
 * calls the screens make. Answer collects each call's reply. The static helpers are shared with
 * other tests: login sets the session, and groupOrder and pay act on it, so the member who logged
 * in last owns each order. groupOrder runs a fixed sequence: cart, group checkout data, commit,
 * then the group record. pay sends the shop's payment notice itself. The tests mostly arrange
 * groups through these helpers, then open the deal screens with launchAs or launch and follow each
 * started screen.
 */
package com.melrolio.app.javashop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.alipay.sdk.app.PayTask;
import com.melrolio.app.javashop.AppTestBase;
import com.melrolio.app.javashop.model.AdressDefault;
import com.melrolio.app.javashop.model.Cart;
import com.melrolio.app.javashop.model.CheckoutModel;
import com.melrolio.app.javashop.model.OrderGoodsModel;
import com.melrolio.app.javashop.model.PayData;
import com.melrolio.app.javashop.model.Person;
import com.melrolio.app.javashop.model.SpeallPersonlistBean;
import com.melrolio.app.javashop.model.ToCart;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.synevia.sgzm.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Group buy, from the home page's deals to the cashier: GRP-1 browse the deals, GRP-2 the groups
 * open for a deal, GRP-3 start a group, GRP-4 join one, GRP-5 buy the item alone.
 */
public class SpellActivityTest extends AppTestBase {

    /** Logs the member in through the app's call; one without an address is given one. */
    static void login(String username, String password) throws Exception {
        // get() waits for the reply; the session this login creates is what every later helper
        // call acts on.
        Answer<Person> login = new Answer<>();
        DataUtils.login(username, password, login);
        login.get();
        Answer<AdressDefault> address = new Answer<>();
        DataUtils.getDefaultAddress(address);
        // A member without an address may get an error rather than a value, so the wait ends on
        // either; only the value says whether an address exists.
        waitFor(() -> address.value != null || address.error != null);
        // The added address is marked as the default (def_addr 1), which groupOrder later reads to
        // commit the order.
        if (address.value == null) {
            AdressDefault.DataBean a = new AdressDefault.DataBean();
            a.setName(username);
            a.setMobile("13800000009");
            a.setProvince_id(8);
            a.setCity_id(9);
            a.setRegion_id(10);
            a.setTown_id(11);
            a.setAddr("世纪大道9号");
            a.setDef_addr(1);
            Answer<ToCart> add = new Answer<>();
            DataUtils.addAddress(a, add);
            waitFor(() -> add.value != null);
        }
    }

    /**
     * The logged-in member's group order of one product of the deal, placed by the calls that the
     * confirm screen makes: parent 0 opens a new group, else it joins that group. Returns its id.
     */
    static int groupOrder(int collageId, String productId, int parent) throws Exception {
        Map<String, Object> line = new HashMap<>();
        line.put("productid", productId);
        line.put("num", "1");
        // Source 1 puts the line in the group cart; CartFragmentTest.add uses 0 for the normal
        // cart.
        line.put("source", 1);
        Answer<ToCart> add = new Answer<>();
        DataUtils.addToCart(line, add);
        add.get();
        // master is 1 for the member opening a group (parent 0) and 0 for a member joining the
        // group given by parent.
        int master = parent == 0 ? 1 : 0;
        Answer<OrderGoodsModel> checkout = new Answer<>();
        DataUtils.getSpeallOrderData(collageId, master, checkout);
        checkout.get();
        Answer<AdressDefault> address = new Answer<>();
        DataUtils.getDefaultAddress(address);
        Answer<CheckoutModel> commit = new Answer<>();
        // The default address id is read here, so login must have given the member an address
        // first.
        DataUtils.commitOrder("9", "1", "" + address.get().getData().getAddr_id(), "任意时间", "", "", "", "", null, commit);
        int id = commit.get().getData().getOrder_id();
        Answer<CheckoutModel> group = new Answer<>();
        // The order id exists only after commit, so the record tying the order to the deal, the
        // master flag and the parent group is written last.
        DataUtils.addspealldetails(collageId, master, parent, id, group);
        group.get();
        return id;
    }

    /** Pays the order by UnionPay: the shop makes the transaction and the service sends its notice. */
    static void pay(int orderId) throws Exception {
        Answer<PayData> tn = new Answer<>();
        // The 3 selects the payment method. The reply's data is the trade number, which is sent as
        // out_trade_no to the shop's notify endpoint with a success status, so the order counts as
        // paid without any outside service.
        DataUtils.toPay(orderId, 3, tn);
        serverCall("api/payment/notify.do?out_trade_no=" + tn.get().getData() + "&trade_status=TRADE_SUCCESS");
    }

    /** The groups of the deal that are open, as the goods screen asks for them. */
    static List<SpeallPersonlistBean.DataBean> openGroups(int collageId) throws Exception {
        Answer<SpeallPersonlistBean> a = new Answer<>();
        DataUtils.speallpersonlist(collageId, a);
        return a.get().getData();
    }

    /** Opens the deal from the home page, as its group-buy link does. */
    private static GoodsActivity deal(HomeActivity home, int goodsId, int collageId, String price) throws Exception {
        // Calls the home tab's group-buy entry directly with the goods id, deal id and price;
        // follow then returns the goods screen it starts.
        homeTab(home).showGoodsGroup(goodsId, collageId, price, 2, "");
        return follow(home);
    }

    /** Pays on the cashier that the confirm screen opened, by Alipay answering paid. */
    private static PaymentSwitchActivity payAtTheCashier(ConfirmOrderActivity confirm) throws Exception {
        // Submitting starts the cashier; its Alipay row must be shown before the tap, and the paid
        // answer must be set before it.
        confirm.findViewById(R.id.submitOrder_btn).performClick();
        PaymentSwitchActivity cashier = follow(confirm);
        waitFor(() -> cashier.findViewById(R.id.alipay_rl).isShown());
        PayTask.setPaid(true);
        cashier.findViewById(R.id.alipay_rl).performClick();
        return cashier;
    }

    @Test
    public void theDealsListShowsEachGroupPriceAndOpensTheItemInGroupMode() throws Exception {
        HomeActivity home = launch();
        homeTab(home).showGrouplist();
        SpellActivity deals = follow(home);
        GridView grid = (GridView) deals.findViewById(R.id.gv_speallactivity);
        // Three deals are expected, and in a fresh run the first has no running groups yet.
        waitFor(() -> grid.getChildCount() == 3);
        assertEquals("夏季碎花连衣裙|3|人团|￥99.0|0个拼单正在进行|", texts(grid.getChildAt(0)));

        // Position 2 is the pine nuts deal, whose two buttons show the single price 68.00 and the
        // group price 49.00.
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        GoodsActivity goods = follow(deals);
        String shown = texts(goods.getWindow().getDecorView());
        assertTrue(shown, shown.contains("|东北松子 500g|拼团|￥49.00|"));
        assertTrue(shown, shown.contains("68.00\n单独购买|49.00\n发起拼团|"));
    }

    @Test
    public void theOpenGroupsOfADealCountDownAndAllShowInThePopup() throws Exception {
        // Three members each open and pay a group of deal 1, so the deals list counts 3 running
        // groups.
        for (String[] member : new String[][]{{"demo", "123456"}, {"lisi", "654321"}, {"zhaoliu", "111111"}}) {
            login(member[0], member[1]);
            pay(groupOrder(1, "1", 0));
        }
        HomeActivity home = launch();
        homeTab(home).showGrouplist();
        SpellActivity deals = follow(home);
        GridView grid = (GridView) deals.findViewById(R.id.gv_speallactivity);
        waitFor(() -> grid.getChildCount() == 3);
        assertTrue(texts(grid.getChildAt(0)).endsWith("|3个拼单正在进行|"));
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        GoodsActivity goods = follow(deals);
        ListView rows = (ListView) goods.findViewById(R.id.rl_goodsactdetails_speallperson);
        // The goods screen lists only two group rows although three are open; the popup below
        // lists all three.
        waitFor(() -> rows.getChildCount() == 2);
        assertEquals("3人在拼单，可直接参与|", texts(goods.findViewById(R.id.tv_goods_act_speallpeople)));
        String first = texts(rows.getChildAt(0));
        // Deal 1 needs three members, so each group opened by a single member still lacks 2.
        assertTrue(first, first.startsWith("demo|还差|2人|剩余"));
        // Waiting for the row text to change checks that the countdown ticks.
        waitFor(() -> !texts(rows.getChildAt(0)).equals(first));

        goods.findViewById(R.id.rl_goods_act_speallpeople).performClick();
        PopupWindow all = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView list = (RecyclerView) all.getContentView().findViewById(R.id.rcl_speall_allperson);
        waitFor(() -> list.getChildCount() == 3);
        assertTrue(texts(list), texts(list).contains("zhaoliu|还差2人|剩余"));
    }

    @Test
    public void aMemberStartsAGroupAtTheGroupPriceAndItOpensOncePaid() throws Exception {
        GoodsActivity goods = deal(launchAs("demo", "123456"), 5, 3, "49");
        goods.findViewById(R.id.tv_good_act_spellspell).performClick();
        ConfirmOrderActivity confirm = follow(goods);
        // The payable 59.00 is above the 49.00 goods total, so the two fields are checked
        // separately.
        waitFor(() -> "59.00".equals(texts(confirm.findViewById(R.id.amount_tv)).replace("|", "")));
        assertEquals("￥49.00|", texts(confirm.findViewById(R.id.totalAmount_tv)));
        // No group exists before payment; the one found afterwards belongs to this member and has
        // one participant.
        assertEquals(0, openGroups(3).size());

        SpeallPaySucessActivity paid = follow(payAtTheCashier(confirm));
        waitFor(() -> "东北松子 500g|".equals(texts(paid.findViewById(R.id.tv_speallpaysucess_goodsnane))));
        assertEquals("1|", texts(paid.findViewById(R.id.tv_speallpaysucess_num)));
        SpeallPersonlistBean.DataBean group = openGroups(3).get(0);
        assertEquals("demo", group.getUsername());
        assertEquals(1, group.getOfpeople());
    }

    @Test
    public void aMemberJoinsAnOpenGroupFromItsRowAndFillsIt() throws Exception {
        login("lisi", "654321");
        // Another member opens and pays a group of deal 3 that lacks 1, so this member's joining
        // fills it.
        pay(groupOrder(3, "12", 0));
        GoodsActivity goods = deal(launchAs("demo", "123456"), 5, 3, "49");
        ListView rows = (ListView) goods.findViewById(R.id.rl_goodsactdetails_speallperson);
        waitFor(() -> rows.getChildCount() == 1);
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        PopupWindow join = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        String offer = texts(join.getContentView());
        assertTrue(offer, offer.contains("参与lisi的拼团|还差|1|人成团|"));
        join.getContentView().findViewById(R.id.tv_pop_speall_participate_ok).performClick();
        ConfirmOrderActivity confirm = follow(goods);
        waitFor(() -> "59.00".equals(texts(confirm.findViewById(R.id.amount_tv)).replace("|", "")));

        SpeallPaySucessActivity paid = follow(payAtTheCashier(confirm));
        waitFor(() -> "0|".equals(texts(paid.findViewById(R.id.tv_speallpaysucess_num))));
        // A filled group no longer appears among the open groups.
        assertEquals(0, openGroups(3).size());
    }

    @Test
    public void buyingTheItemAloneAddsItToTheCartAtItsOwnPrice() throws Exception {
        GoodsActivity goods = deal(launchAs("demo", "123456"), 5, 3, "49");
        goods.findViewById(R.id.tv_good_act_spelldan).performClick();
        waitFor(() -> "加入购物车成功！".equals(ShadowToast.getTextOfLatestToast()));
        CartActivity cart = follow(goods);
        String lines = texts(cart.getWindow().getDecorView());
        assertTrue(lines, lines.contains("东北松子 500g") && lines.contains("68.00"));
        Answer<Cart> group = new Answer<>();
        DataUtils.getSpeallCartData(group);
        // Buying alone goes to the normal cart, so the group cart stays empty.
        assertEquals(0, group.get().getData().getStorelist().size());
    }

    @Test
    public void startingJoiningOrBuyingAloneNeedALogin() throws Exception {
        login("lisi", "654321");
        pay(groupOrder(3, "12", 0));
        // launch() has no login, so a guest is on a deal that has one open group.
        GoodsActivity goods = deal(launch(), 5, 3, "49");
        goods.findViewById(R.id.tv_good_act_spellspell).performClick();
        assertEquals("尚未登录，请登录后操作", ShadowToast.getTextOfLatestToast());
        assertTrue(follow(goods) instanceof LoginActivity);
        // Lets the previous tap's work finish before the next tap, so follow picks up the screen
        // of that next tap.
        settle();
        goods.findViewById(R.id.tv_good_act_spelldan).performClick();
        assertTrue(follow(goods) instanceof LoginActivity);
        ListView rows = (ListView) goods.findViewById(R.id.rl_goodsactdetails_speallperson);
        // For a guest the group row still opens the join popup; confirming in it is what leads to
        // the login.
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_pop_speall_participate_ok).performClick();
        assertTrue(follow(goods) instanceof LoginActivity);
    }

    @Test
    public void joiningOnesOwnGroupOrOneFilledMeanwhileIsRefusedOnConfirming() throws Exception {
        // This member and another each open a paid group; row 0 is this member's own group and row
        // 1 is the other's.
        login("demo", "123456");
        pay(groupOrder(3, "12", 0));
        login("lisi", "654321");
        pay(groupOrder(3, "12", 0));
        GoodsActivity goods = deal(launchAs("demo", "123456"), 5, 3, "49");
        ListView rows = (ListView) goods.findViewById(R.id.rl_goodsactdetails_speallperson);
        waitFor(() -> rows.getChildCount() == 2);
        ConfirmOrderActivity own = join(goods, rows, 0);
        own.findViewById(R.id.submitOrder_btn).performClick();
        // Joining one's own group passes the popup and opens the confirm screen; only the submit
        // is refused, with a toast.
        waitFor(() -> "您已在该团中".equals(ShadowToast.getTextOfLatestToast()));

        ConfirmOrderActivity late = join(goods, rows, 1);
        // Index 1 of the open groups is the group behind row 1.
        int lisis = openGroups(3).get(1).getCd_id();
        // A third member fills that group while this member's confirm screen is open. The session
        // switches back before submitting, because the submit acts as the logged-in member.
        login("zhaoliu", "111111");
        pay(groupOrder(3, "12", lisis));
        login("demo", "123456");
        late.findViewById(R.id.submitOrder_btn).performClick();
        waitFor(() -> "该团已满员".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Taps the group's row and joins it in the popup; returns the confirm screen that opens. */
    private static ConfirmOrderActivity join(GoodsActivity goods, ListView rows, int row) throws Exception {
        rows.performItemClick(rows.getChildAt(row), row, row);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_pop_speall_participate_ok).performClick();
        ConfirmOrderActivity confirm = follow(goods);
        // The shown address row marks the confirm screen as loaded before it is submitted.
        waitFor(() -> confirm.findViewById(R.id.address_rl).isShown());
        return confirm;
    }

    @Test
    public void leavingTheConfirmScreenTakesTheGroupItemOutOfTheCart() throws Exception {
        GoodsActivity goods = deal(launchAs("demo", "123456"), 5, 3, "49");
        goods.findViewById(R.id.tv_good_act_spellspell).performClick();
        ConfirmOrderActivity confirm = follow(goods);
        // Backing out of the confirm screen takes the group line out of the group cart; settle
        // lets that call finish before the cart is read.
        confirm.findViewById(R.id.back_iv).performClick();
        waitFor(confirm::isFinishing);
        settle();
        Answer<Cart> group = new Answer<>();
        DataUtils.getSpeallCartData(group);
        assertEquals(0, group.get().getData().getStorelist().size());
    }
}
