// Stand-in for the freight platform's backend (which can't be had here): invoices of the shipper's settled waybills.
// The header info (bill/...) and the mail address (SelfRoutes) say who is invoiced and where to; a
// list (清单, invoice schedule) gathers settled waybills; a bill (开票单) gathers lists and is saved as a draft (0 待提交),
// submitted (1 待开票), withdrawn (back to 0) or deleted; a submitted bill brings a statement (结算单) whose rows, one
// per list, are paid from the wallet with the payment password.
//
// A waybill is settled once its freight is paid in full: by the settlement (SettlementRoutes: settled true),
// which takes the platform's service fee with it, or at the receipt review (confirmReceipt), which pays the
// driver's freight only. Figures of a waybill: the freight (its amount) plus the order's service rate (seed userTaxes,
// by the order's oilRatioId) is the price with tax (价税合计), as the settlement reckons it; the invoice is a 9% VAT
// invoice, so the amount without tax is that price / 1.09 and the tax the rest; the oil share is the price × the
// order's oil ratio when the order is open to oil. What a statement row still owes (its 税额) is the service fee of
// its waybills paid at the receipt review; paying the row lowers the balance by it.
package freight.backend;

import static freight.backend.FreightBackend.GSON;
import static freight.backend.FreightBackend.num;
import static freight.backend.FreightBackend.required;
import static freight.backend.FreightBackend.str;
import static freight.backend.WaybillRoutes.dec;
import static freight.backend.WaybillRoutes.lng;
import static freight.backend.WaybillRoutes.money;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

class InvoiceRoutes {

    private static final String SCHEDULE = "order-center-server/invoiceSchedule/";
    private static final String BILL = "order-center-server/schedule/bill/";
    private static final BigDecimal VAT = new BigDecimal("1.09");
    /** 价税合计的上限（109万） */
    private static final BigDecimal CAP = new BigDecimal("1090000");

    private final Store store;

    InvoiceRoutes(FreightBackend b) {
        store = b.store;
        // 开票信息（抬头）
        b.on("GET", "order-center-server/bill/getBillInfo", true, (p, user, token) -> billInfo(user));
        b.on("POST", "order-center-server/bill/create", true, this::createBillInfo);
        b.on("POST", BILL + "ifqyAndifmail", true, (p, user, token) -> {
            JsonObject o = new JsonObject();
            o.addProperty("ifQy", billInfo(user) == null ? 0 : 1);
            o.addProperty("ifMail", store.ownedBy(store.mailAddresses, user).isEmpty() ? 0 : 1);
            return o;
        });
        // 清单
        b.on("POST", SCHEDULE + "getCanInvoiceOrderItemList", true, this::freeWaybills);
        b.on("POST", SCHEDULE + "editInvoiceSchedule", true, this::editSchedule);
        b.on("POST", SCHEDULE + "getInvoiceOrderItemList", true, this::scheduleWaybills);
        b.on("POST", SCHEDULE + "removeInvoiceOrderItemList", true, this::removeWaybill);
        b.on("POST", SCHEDULE + "delInvoiceSchedule", true, (p, user, token) -> {
            JsonObject s = ownSchedule(user, lng(p, "id"));
            if (s.has("billId")) {
                throw new FreightBackend.Fail(400, "清单已加入开票单，不能删除");
            }
            dropSchedule(s);
            return "删除成功";
        });
        b.on("GET", SCHEDULE + "getBillOilMoney", true, (p, user, token) -> money(oilMoney(user)));
        b.on("POST", BILL + "getCanInvoiceScheduleList", true, this::freeSchedules);
        // 开票单
        b.on("POST", SCHEDULE + "computeInvoiceSchedule", true, this::compute);
        b.on("POST", BILL + "invoiceScheduleBillAdd", true, (p, user, token) -> saveBill(p, user, null));
        b.on("POST", BILL + "saveBill", true, (p, user, token) -> saveBill(p, user, ownBill(user, lng(p, "id"))));
        b.on("POST", BILL + "joinInvoiceSchedule", true, this::join);
        b.on("POST", BILL + "removeInvoiceSchedule", true, (p, user, token) -> {
            JsonObject s = ownSchedule(user, lng(p, "id"));
            JsonObject bill = s.has("billId") ? ownBill(user, s.get("billId").getAsLong()) : null;
            if (bill == null || !editable(bill)) {
                throw new FreightBackend.Fail(400, "当前开票单不能修改");
            }
            s.remove("billId");
            bill.getAsJsonArray("scheduleIds").remove(new com.google.gson.JsonPrimitive(s.get("id").getAsLong()));
            return null;
        });
        b.on("POST", BILL + "delInvoiceSchedule", true, (p, user, token) -> {
            JsonObject bill = ownBill(user, lng(p, "id"));
            if (!editable(bill)) {
                throw new FreightBackend.Fail(400, "当前开票单不能删除");
            }
            for (JsonObject s : schedulesOf(bill)) {
                s.remove("billId");
            }
            store.bills.remove(bill);
            return null;
        });
        b.on("POST", BILL + "withdraw", true, this::withdraw);
        b.on("POST", BILL + "getInvoiceScheduleBillList", true, this::bills);
        b.on("POST", BILL + "getInvoiceScheduleBillDetail", true, (p, user, token) -> {
            JsonObject bill = ownBill(user, lng(p, "id"));
            JsonObject o = new JsonObject();
            o.add("invoiceScheduleBill", billView(bill, schedulesOf(bill)));
            o.add("list", GSON.toJsonTree(scheduleViews(schedulesOf(bill), bill)));
            return o;
        });
        // 结算单
        b.on("GET", "order-center-server/app/final_statement/list", true, this::statements);
        b.on("GET", "order-center-server/app/invoice_schedule/list", true, this::statementRows);
        b.on("GET", "order-center-server/app/invoice_order_item/edit_list", true, this::statementWaybills);
        b.on("POST", "order-center-server/app/invoice_schedule/scheduleInvocePay", true, this::pay);
    }

    // ---------------------------------------------------------------- header info

    private JsonObject billInfo(JsonObject user) {
        List<JsonObject> mine = store.ownedBy(store.billInfos, user);
        return mine.isEmpty() ? null : mine.get(0);
    }

    /** 抬头类型 headType: 1 企业单位（须有税号） 2 个人；每个货主一份，已有时修改。 */
    private Object createBillInfo(JsonObject p, JsonObject user, String token) {
        String headType = str(p, "headType");
        if (!"1".equals(headType) && !"2".equals(headType)) {
            throw new FreightBackend.Fail(400, "请选择抬头类型");
        }
        required(p, "headName", "请输入发票抬头");
        if ("1".equals(headType)) {
            required(p, "dutyNum", "请输入税号");
        }
        JsonObject info = billInfo(user);
        if (info == null) {
            info = new JsonObject();
            info.addProperty("id", store.newId());
            info.add("userId", user.get("userId"));
            store.billInfos.add(info);
        }
        for (String key : new String[]{"headType", "headName", "dutyNum", "addressPhone", "bankAccount"}) {
            info.addProperty(key, str(p, key) == null ? "" : str(p, key));
        }
        return null;
    }

    // ---------------------------------------------------------------- waybills and lists

    private List<JsonObject> settledWaybills(JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject w : store.ownedBy(store.waybills, user)) {
            if (bySettlement(w) || dec(w, "amount").signum() > 0 && dec(w, "paymentAmount").compareTo(dec(w, "amount")) >= 0) {
                list.add(w);
            }
        }
        return list;
    }

    /** Settled by the settlement, which took the service fee too. */
    private static boolean bySettlement(JsonObject w) {
        return w.has("settled") && w.get("settled").getAsBoolean();
    }

    /** What is still owed for a waybill's invoice: the service fee, unless the settlement took it. */
    private BigDecimal owed(JsonObject w) {
        return bySettlement(w) ? BigDecimal.ZERO : price(w).subtract(dec(w, "amount"));
    }

    /** 价税合计 of a waybill: the freight plus the order's service rate. */
    private BigDecimal price(JsonObject w) {
        JsonObject order = store.order(w.get("orderId").getAsLong());
        BigDecimal rate = order == null ? BigDecimal.ZERO : store.userTax(order.get("oilRatioId").getAsLong()).get("taxRate").getAsBigDecimal();
        return dec(w, "amount").multiply(BigDecimal.ONE.add(rate)).setScale(2, RoundingMode.HALF_UP);
    }

    private BigDecimal oil(JsonObject w) {
        JsonObject order = store.order(w.get("orderId").getAsLong());
        if (order == null || !order.get("openOilGasFlag").getAsBoolean()) {
            return BigDecimal.ZERO;
        }
        return price(w).multiply(order.get("oilGasRatio").getAsBigDecimal()).setScale(2, RoundingMode.HALF_UP);
    }

    /** A waybill as the list rows read it (InvoiceCreateOrderBean / InvoiceDetailsEntity list entries). */
    private JsonObject waybillView(JsonObject w) {
        JsonObject o = new JsonObject();
        o.add("id", w.get("id"));
        for (String key : new String[]{"sn", "orderSn", "cargoType", "deliveryPlace", "receivePlace", "deliveryPlaceNickname",
                "deliveryPlaceDetail", "receivePlaceNickname", "receivePlaceDetail", "businessName", "freightCalcType"}) {
            o.add(key, w.get(key));
        }
        BigDecimal oil = oil(w);
        o.addProperty("amount", price(w));
        o.addProperty("taxAmount", owed(w));
        o.addProperty("paymentTon", dec(w, "payTon"));
        o.addProperty("paymentTonStr", w.get("freightCalcType").getAsInt() == 0 ? dec(w, "payTon").setScale(3, RoundingMode.DOWN) + "吨" : "1车");
        o.addProperty("oilAmount", oil);
        o.addProperty("oilConsumeType", oil.signum() > 0 ? "1" : null);
        o.add("endTime", w.has("settlementDate") ? w.get("settlementDate") : w.get("createdDate"));
        o.add("invoiceScheduleId", w.get("invoiceScheduleId"));
        return o;
    }

    private Object freeWaybills(JsonObject p, JsonObject user, String token) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject w : settledWaybills(user)) {
            if (!w.has("invoiceScheduleId") && matches(w, p)) {
                list.add(waybillView(w));
            }
        }
        return Store.page(list, num(p, "pageNumber", 1), num(p, "pageSize", 10));
    }

    private static boolean matches(JsonObject w, JsonObject p) {
        return has(p, "orderSn", w, "orderSn", "sn") && has(p, "consignerInfo", w, "consignerName", "consignerPhone")
                && has(p, "consigneeInfo", w, "consigneeName", "consigneePhone") && has(p, "address", w, "deliveryPlace", "receivePlace")
                && within(p, str(w, "createdDate"));
    }

    /** An empty filter, or one of the record's fields contains it. */
    private static boolean has(JsonObject p, String filter, JsonObject o, String... keys) {
        String want = str(p, filter);
        if (want == null || want.isEmpty()) {
            return true;
        }
        for (String key : keys) {
            if (str(o, key) != null && str(o, key).contains(want)) {
                return true;
            }
        }
        return false;
    }

    /** startDate / endDate as the app sends them (yyyy-M-d, both ends taken in). */
    private static boolean within(JsonObject p, String dateTime) {
        DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyy-M-d");
        LocalDate day = LocalDate.parse(dateTime.substring(0, 10));
        String start = str(p, "startDate");
        String end = str(p, "endDate");
        return (start == null || start.isEmpty() || !day.isBefore(LocalDate.parse(start, f)))
                && (end == null || end.isEmpty() || !day.isAfter(LocalDate.parse(end, f)));
    }

    /** 创建清单（无 id）或向清单添加运单（有 id）：只收已结算、未入清单的运单。 */
    private Object editSchedule(JsonObject p, JsonObject user, String token) {
        JsonArray itemIds = p.has("itemIds") && p.get("itemIds").isJsonArray() ? p.getAsJsonArray("itemIds") : new JsonArray();
        if (itemIds.size() == 0) {
            throw new FreightBackend.Fail(400, "请至少选择一个运单");
        }
        JsonObject s;
        if (str(p, "id") == null) {
            s = new JsonObject();
            long id = store.newId();
            s.addProperty("id", id);
            s.addProperty("sn", "QD" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + id);
            s.add("userId", user.get("userId"));
            s.addProperty("createdDate", Store.now());
            store.schedules.add(s);
        } else {
            s = ownSchedule(user, lng(p, "id"));
            if (s.has("billId") && !editable(ownBill(user, s.get("billId").getAsLong()))) {
                throw new FreightBackend.Fail(400, "清单已提交开票，不能修改");
            }
        }
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonElement e : itemIds) {
            JsonObject w = null;
            for (JsonObject c : settledWaybills(user)) {
                if (c.get("id").getAsLong() == e.getAsLong()) {
                    w = c;
                }
            }
            if (w == null || w.has("invoiceScheduleId")) {
                throw new FreightBackend.Fail(400, "运单不可开票或已加入其他清单");
            }
            chosen.add(w);
        }
        for (JsonObject w : chosen) {
            w.add("invoiceScheduleId", s.get("id"));
        }
        return null;
    }

    private List<JsonObject> waybillsOf(JsonObject schedule) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject w : store.waybills) {
            if (w.has("invoiceScheduleId") && w.get("invoiceScheduleId").getAsLong() == schedule.get("id").getAsLong()) {
                list.add(w);
            }
        }
        return list;
    }

    private Object scheduleWaybills(JsonObject p, JsonObject user, String token) {
        JsonObject s = ownSchedule(user, lng(p, "id"));
        List<JsonObject> rows = new ArrayList<>();
        BigDecimal all = BigDecimal.ZERO;
        for (JsonObject w : waybillsOf(s)) {
            rows.add(waybillView(w));
            all = all.add(price(w));
        }
        JsonObject o = new JsonObject();
        o.addProperty("allAmount", all);
        o.add("page", Store.page(rows, num(p, "pageNumber", 1), num(p, "pageSize", 10)));
        return o;
    }

    /** 从清单移除运单；清单空了便随之删除。 */
    private Object removeWaybill(JsonObject p, JsonObject user, String token) {
        long id = lng(p, "id");
        for (JsonObject w : store.ownedBy(store.waybills, user)) {
            if (w.get("id").getAsLong() == id && w.has("invoiceScheduleId")) {
                JsonObject s = ownSchedule(user, w.get("invoiceScheduleId").getAsLong());
                if (s.has("billId") && !editable(ownBill(user, s.get("billId").getAsLong()))) {
                    throw new FreightBackend.Fail(400, "清单已提交开票，不能修改");
                }
                w.remove("invoiceScheduleId");
                if (waybillsOf(s).isEmpty()) {
                    dropSchedule(s);
                }
                return null;
            }
        }
        throw new FreightBackend.Fail(400, "运单不在清单中");
    }

    private void dropSchedule(JsonObject s) {
        for (JsonObject w : waybillsOf(s)) {
            w.remove("invoiceScheduleId");
        }
        store.schedules.remove(s);
    }

    private JsonObject ownSchedule(JsonObject user, long id) {
        for (JsonObject s : store.ownedBy(store.schedules, user)) {
            if (s.get("id").getAsLong() == id) {
                return s;
            }
        }
        throw new FreightBackend.Fail(400, "清单不存在");
    }

    /** A list's figures as InvoicePreviewEntity.ScheduleListEntity names them (specs: the bill's, else the cargo). */
    private JsonObject scheduleView(JsonObject s, JsonObject bill) {
        List<JsonObject> ws = waybillsOf(s);
        BigDecimal amount = BigDecimal.ZERO;
        BigDecimal oil = BigDecimal.ZERO;
        BigDecimal quantity = BigDecimal.ZERO;
        Set<String> cargo = new LinkedHashSet<>();
        int calc = ws.isEmpty() ? 0 : ws.get(0).get("freightCalcType").getAsInt();
        for (JsonObject w : ws) {
            amount = amount.add(price(w));
            oil = oil.add(oil(w));
            quantity = quantity.add(calc == 0 ? dec(w, "payTon") : BigDecimal.ONE);
            cargo.add(str(w, "cargoType"));
        }
        BigDecimal notax = amount.divide(VAT, 2, RoundingMode.HALF_UP);
        JsonObject o = new JsonObject();
        o.add("id", s.get("id"));
        o.add("sn", s.get("sn"));
        o.add("createdDate", s.get("createdDate"));
        o.addProperty("hwysName", store.seed.getAsJsonObject("invoiceSeller").get("hwysName").getAsString());
        o.addProperty("amount", amount);
        o.addProperty("amountNotax", notax);
        o.addProperty("taxMoney", amount.subtract(notax));
        o.addProperty("taxRate", VAT.subtract(BigDecimal.ONE).movePointRight(2).intValue());
        o.addProperty("freightCalcType", calc);
        o.addProperty("ton", quantity);
        if (quantity.signum() > 0) {
            o.addProperty("freightkNotax", notax.divide(quantity, 2, RoundingMode.HALF_UP));
            o.addProperty("freight", amount.divide(quantity, 2, RoundingMode.HALF_UP));
        }
        o.addProperty("oilAmount", oil);
        o.addProperty("selectMoney", oil.signum() > 0 ? money(oil) : null);
        String specs = bill != null && bill.getAsJsonObject("specs").has(s.get("id").getAsString())
                ? bill.getAsJsonObject("specs").get(s.get("id").getAsString()).getAsString() : String.join("、", cargo);
        o.addProperty("specs", specs);
        if (bill != null) {
            o.add("invoiceNumber", bill.get("invoiceNumber"));
            o.addProperty("status", String.valueOf(bill.get("status").getAsInt()));
            o.add("billCreateTime", bill.get("createTime"));
            o.add("kpTime", bill.get("kpTime"));
        }
        return o;
    }

    private List<JsonObject> scheduleViews(List<JsonObject> schedules, JsonObject bill) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject s : schedules) {
            list.add(scheduleView(s, bill));
        }
        return list;
    }

    /** Lists in no bill, but those the app already holds (filterIds). */
    private Object freeSchedules(JsonObject p, JsonObject user, String token) {
        Set<Long> filter = new LinkedHashSet<>();
        if (p.has("filterIds") && p.get("filterIds").isJsonArray()) {
            for (JsonElement e : p.getAsJsonArray("filterIds")) {
                filter.add(e.getAsLong());
            }
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject s : store.ownedBy(store.schedules, user)) {
            if (!s.has("billId") && !filter.contains(s.get("id").getAsLong()) && has(p, "sn", s, "sn") && within(p, str(s, "createdDate"))) {
                list.add(0, scheduleView(s, null));
            }
        }
        return Store.page(list, num(p, "pageNumber", 1), num(p, "pageSize", 10));
    }

    /** 可开票油费：已结算运单的油费中，尚未在已提交（待开票、开票成功）的开票单里的部分。 */
    private BigDecimal oilMoney(JsonObject user) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject w : settledWaybills(user)) {
            JsonObject bill = billOf(w);
            if (bill == null || editable(bill)) {
                total = total.add(oil(w));
            }
        }
        return total;
    }

    private JsonObject billOf(JsonObject w) {
        if (!w.has("invoiceScheduleId")) {
            return null;
        }
        for (JsonObject s : store.schedules) {
            if (s.get("id").getAsLong() == w.get("invoiceScheduleId").getAsLong() && s.has("billId")) {
                for (JsonObject bill : store.bills) {
                    if (bill.get("id").getAsLong() == s.get("billId").getAsLong()) {
                        return bill;
                    }
                }
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- bills

    private JsonObject ownBill(JsonObject user, long id) {
        for (JsonObject bill : store.ownedBy(store.bills, user)) {
            if (bill.get("id").getAsLong() == id) {
                return bill;
            }
        }
        throw new FreightBackend.Fail(400, "开票单不存在");
    }

    /** A draft (0) or a rejected bill (2) can still be changed. */
    private static boolean editable(JsonObject bill) {
        int status = bill.get("status").getAsInt();
        return status == 0 || status == 2;
    }

    private List<JsonObject> schedulesOf(JsonObject bill) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject s : store.schedules) {
            if (s.has("billId") && s.get("billId").getAsLong() == bill.get("id").getAsLong()) {
                list.add(s);
            }
        }
        return list;
    }

    /** The lists of a new bill (or of a bill being edited): the user's, and in no other bill. */
    private List<JsonObject> choose(JsonObject user, JsonArray ids, JsonObject bill) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : ids) {
            long id = e.isJsonObject() ? e.getAsJsonObject().get("id").getAsLong() : e.getAsLong();
            JsonObject s = ownSchedule(user, id);
            if (s.has("billId") && (bill == null || s.get("billId").getAsLong() != bill.get("id").getAsLong())) {
                throw new FreightBackend.Fail(400, "清单已加入其他开票单");
            }
            list.add(s);
        }
        return list;
    }

    /** The bill as InvoicePreviewEntity.InvoiceScheduleBillEntity names it, its sums taken from the lists. */
    private JsonObject billView(JsonObject bill, List<JsonObject> schedules) {
        JsonObject o = bill.deepCopy();
        o.remove("scheduleIds");
        o.remove("specs");
        BigDecimal all = BigDecimal.ZERO;
        BigDecimal notax = BigDecimal.ZERO;
        BigDecimal tax = BigDecimal.ZERO;
        BigDecimal quantity = BigDecimal.ZERO;
        Set<String> specs = new LinkedHashSet<>();
        for (JsonObject s : scheduleViews(schedules, bill.has("id") ? bill : null)) {
            all = all.add(s.get("amount").getAsBigDecimal());
            notax = notax.add(s.get("amountNotax").getAsBigDecimal());
            tax = tax.add(s.get("taxMoney").getAsBigDecimal());
            quantity = quantity.add(s.get("ton").getAsBigDecimal());
            specs.add(s.get("specs").getAsString());
            o.addProperty("sumFreightCalcType", s.get("freightCalcType").getAsString());
        }
        o.addProperty("allAmount", all);
        o.addProperty("sumAmount", notax);
        o.addProperty("sumTaxMoney", tax);
        o.addProperty("sumTon", quantity.toPlainString());
        o.addProperty("sumFreightkNotax", quantity.signum() > 0 ? notax.divide(quantity, 2, RoundingMode.HALF_UP) : BigDecimal.ZERO);
        o.addProperty("sumSpecs", String.join("、", specs));
        o.addProperty("amountCN", chinese(all));
        return o;
    }

    /** The header from the shipper's info and the platform as the seller, for a bill not yet saved. */
    private JsonObject newBill(JsonObject user) {
        JsonObject info = billInfo(user);
        if (info == null) {
            throw new FreightBackend.Fail(400, "请先设置开票信息");
        }
        JsonObject bill = new JsonObject();
        bill.addProperty("buyName", str(info, "headName"));
        bill.addProperty("buyDutyNum", str(info, "dutyNum"));
        bill.addProperty("buyAddressPhone", str(info, "addressPhone"));
        bill.addProperty("buyBankAccount", str(info, "bankAccount"));
        JsonObject seller = store.seed.getAsJsonObject("invoiceSeller");
        for (String key : new String[]{"sellName", "sellDutyNum", "sellAddressPhone", "sellBankAccount"}) {
            bill.add(key, seller.get(key));
        }
        bill.addProperty("status", 0);
        bill.add("specs", new JsonObject());
        return bill;
    }

    /** 开票预览：the lists chosen (ids) or those of the bill (billId), the header, the mail address. */
    private Object compute(JsonObject p, JsonObject user, String token) {
        JsonObject bill = str(p, "billId") == null ? newBill(user) : ownBill(user, lng(p, "billId"));
        List<JsonObject> schedules = p.has("ids") && p.get("ids").isJsonArray() ? choose(user, p.getAsJsonArray("ids"), bill.has("id") ? bill : null)
                : schedulesOf(bill);
        JsonObject o = new JsonObject();
        List<JsonObject> mail = store.ownedBy(store.mailAddresses, user);
        o.add("billMailRO", mail.isEmpty() ? new JsonObject() : mail.get(0));
        o.add("invoiceScheduleBill", billView(bill, schedules));
        o.add("scheduleList", GSON.toJsonTree(scheduleViews(schedules, bill.has("id") ? bill : null)));
        return o;
    }

    /** invoiceScheduleBillAdd (a new bill) and saveBill (a draft or rejected one): status 0 keeps a draft, 1 submits. */
    private Object saveBill(JsonObject p, JsonObject user, JsonObject bill) {
        if (bill != null && !editable(bill)) {
            throw new FreightBackend.Fail(400, "当前开票单不能修改");
        }
        JsonArray given = p.has("invoiceSchedules") && p.get("invoiceSchedules").isJsonArray() ? p.getAsJsonArray("invoiceSchedules") : new JsonArray();
        if (given.size() == 0) {
            throw new FreightBackend.Fail(400, "请至少选择一个开票清单");
        }
        int billType = num(p, "billType", -1);
        if (billType != 0 && billType != 1) {
            throw new FreightBackend.Fail(400, "请选择发票类型");
        }
        int printIf = num(p, "printIf", -1);
        if (printIf != 0 && printIf != 1) {
            throw new FreightBackend.Fail(400, "请选择是否需要清单");
        }
        required(p, "remark", "请填写备注");
        if (billType == 0) {
            required(p, "mailEmail", "请填写电子邮箱地址");
        }
        int status = num(p, "status", 0);
        List<JsonObject> schedules = choose(user, given, bill);
        JsonObject target = bill == null ? newBill(user) : bill;
        JsonObject specs = new JsonObject();
        for (JsonElement e : given) {
            JsonObject g = e.getAsJsonObject();
            if (str(g, "specs") != null && !str(g, "specs").isEmpty()) {
                specs.addProperty(g.get("id").getAsString(), str(g, "specs"));
            }
        }
        target.add("specs", specs);
        if (billView(target, schedules).get("allAmount").getAsBigDecimal().compareTo(CAP) > 0) {
            throw new FreightBackend.Fail(400, "价税合计金额不能超过109W");
        }
        if (bill == null) {
            long id = store.newId();
            target.addProperty("id", id);
            target.add("userId", user.get("userId"));
            target.addProperty("invoiceNumber", "KP" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + id);
            target.addProperty("createTime", Store.now());
            store.bills.add(target);
        }
        for (JsonObject s : schedulesOf(target)) {
            s.remove("billId");
        }
        JsonArray ids = new JsonArray();
        for (JsonObject s : schedules) {
            s.add("billId", target.get("id"));
            ids.add(s.get("id").getAsLong());
        }
        target.add("scheduleIds", ids);
        for (String key : new String[]{"mailName", "mailPhone", "mailRegion", "mailAddress", "mailEmail", "remark"}) {
            target.addProperty(key, str(p, key));
        }
        target.addProperty("billType", String.valueOf(billType));
        target.addProperty("printIf", String.valueOf(printIf));
        target.addProperty("status", status == 1 ? 1 : 0);
        target.addProperty("lastModifiedDate", Store.now());
        target.remove("rejectReason");
        if (status == 1) {
            statementFor(target, schedules);
        }
        return null;
    }

    private Object join(JsonObject p, JsonObject user, String token) {
        JsonObject bill = ownBill(user, lng(p, "id"));
        if (!editable(bill)) {
            throw new FreightBackend.Fail(400, "当前开票单不能修改");
        }
        JsonArray ids = p.has("invoiceScheduleIds") && p.get("invoiceScheduleIds").isJsonArray() ? p.getAsJsonArray("invoiceScheduleIds") : new JsonArray();
        for (JsonObject s : choose(user, ids, bill)) {
            s.add("billId", bill.get("id"));
            bill.getAsJsonArray("scheduleIds").add(s.get("id").getAsLong());
        }
        return null;
    }

    /** 撤回：a submitted bill (1) goes back to a draft, and its statement goes while nothing of it is paid. */
    private Object withdraw(JsonObject p, JsonObject user, String token) {
        JsonObject bill = ownBill(user, lng(p, "id"));
        if (bill.get("status").getAsInt() != 1) {
            throw new FreightBackend.Fail(400, "当前开票单不能撤回");
        }
        JsonObject statement = statementOf(bill);
        if (statement != null) {
            for (JsonElement r : statement.getAsJsonArray("rows")) {
                if (r.getAsJsonObject().get("paid").getAsBoolean()) {
                    throw new FreightBackend.Fail(400, "开票单已结算，不能撤回");
                }
            }
            store.statements.remove(statement);
        }
        bill.addProperty("status", 0);
        bill.addProperty("lastModifiedDate", Store.now());
        return null;
    }

    private Object bills(JsonObject p, JsonObject user, String token) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject bill : store.ownedBy(store.bills, user)) {
            String status = str(p, "status");
            if ((status == null || status.isEmpty() || status.equals(String.valueOf(bill.get("status").getAsInt())))
                    && has(p, "invoiceNumber", bill, "invoiceNumber") && within(p, str(bill, "createTime"))) {
                JsonObject view = billView(bill, schedulesOf(bill));
                JsonObject o = new JsonObject();
                o.add("id", bill.get("id"));
                o.add("invoiceNumber", bill.get("invoiceNumber"));
                o.add("createTime", bill.get("createTime"));
                o.add("kpTime", bill.get("kpTime"));
                o.add("amount", view.get("sumAmount"));
                o.add("taxMoney", view.get("sumTaxMoney"));
                o.addProperty("status", String.valueOf(bill.get("status").getAsInt()));
                list.add(0, o);
            }
        }
        return Store.page(list, num(p, "pageNumber", 1), num(p, "pageSize", 10));
    }

    // ---------------------------------------------------------------- statements

    /** A submitted bill's statement: status 0 开票中 (1 已开票, 2 已驳回 are the platform's), one row per list. */
    private void statementFor(JsonObject bill, List<JsonObject> schedules) {
        JsonObject statement = statementOf(bill);
        if (statement == null) {
            statement = new JsonObject();
            long id = store.newId();
            statement.addProperty("id", id);
            statement.addProperty("sn", "JSD" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + id);
            statement.add("userId", bill.get("userId"));
            statement.add("billId", bill.get("id"));
            store.statements.add(statement);
        }
        statement.addProperty("createDate", Store.now());
        statement.addProperty("invoiceStatus", 0);
        statement.addProperty("invoiceStatusName", "开票中");
        JsonArray rows = new JsonArray();
        for (JsonObject s : schedules) {
            JsonObject r = new JsonObject();
            r.add("scheduleId", s.get("id"));
            r.addProperty("paid", false);
            rows.add(r);
        }
        statement.add("rows", rows);
    }

    private JsonObject statementOf(JsonObject bill) {
        for (JsonObject st : store.statements) {
            if (st.get("billId").getAsLong() == bill.get("id").getAsLong()) {
                return st;
            }
        }
        return null;
    }

    /** Freight, the price with tax, and what is still owed (税额) of some waybills, as StatementBean names them. */
    private JsonObject figures(List<JsonObject> waybills) {
        BigDecimal freight = BigDecimal.ZERO;
        BigDecimal amount = BigDecimal.ZERO;
        BigDecimal owed = BigDecimal.ZERO;
        for (JsonObject w : waybills) {
            freight = freight.add(dec(w, "amount"));
            amount = amount.add(price(w));
            owed = owed.add(owed(w));
        }
        JsonObject o = new JsonObject();
        o.addProperty("freight", freight);
        o.addProperty("invoiceAmount", amount);
        o.addProperty("taxAmount", owed);
        return o;
    }

    private List<JsonObject> waybillsOfStatement(JsonObject statement) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement r : statement.getAsJsonArray("rows")) {
            list.addAll(waybillsOfRow(r.getAsJsonObject()));
        }
        return list;
    }

    private List<JsonObject> waybillsOfRow(JsonObject row) {
        for (JsonObject s : store.schedules) {
            if (s.get("id").getAsLong() == row.get("scheduleId").getAsLong()) {
                return waybillsOf(s);
            }
        }
        return new ArrayList<>();
    }

    private Object statements(JsonObject p, JsonObject user, String token) {
        String status = str(p, "invoiceStatus");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject st : store.ownedBy(store.statements, user)) {
            if (status == null || status.isEmpty() || status.equals(String.valueOf(st.get("invoiceStatus").getAsInt()))) {
                JsonObject o = figures(waybillsOfStatement(st));
                for (String key : new String[]{"id", "sn", "createDate", "invoiceStatus", "invoiceStatusName"}) {
                    o.add(key, st.get(key));
                }
                list.add(0, o);
            }
        }
        return Store.page(list, num(p, "pageNumber", 1), num(p, "pageSize", 10));
    }

    private JsonObject ownStatement(JsonObject user, long id) {
        for (JsonObject st : store.ownedBy(store.statements, user)) {
            if (st.get("id").getAsLong() == id) {
                return st;
            }
        }
        throw new FreightBackend.Fail(400, "结算单不存在");
    }

    /** The rows of a statement (one per list): 1 待结算 shows 结算, 3 已结算 (paid, or nothing owed). */
    private Object statementRows(JsonObject p, JsonObject user, String token) {
        JsonObject st = ownStatement(user, lng(p, "finalStatementId"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : st.getAsJsonArray("rows")) {
            list.add(rowView(e.getAsJsonObject(), st));
        }
        return Store.page(list, num(p, "pageNumber", 1), num(p, "pageSize", 10));
    }

    private JsonObject rowView(JsonObject row, JsonObject st) {
        JsonObject o = figures(waybillsOfRow(row));
        o.add("id", row.get("scheduleId"));
        for (JsonObject s : store.schedules) {
            if (s.get("id").getAsLong() == row.get("scheduleId").getAsLong()) {
                o.add("sn", s.get("sn"));
            }
        }
        boolean paid = row.get("paid").getAsBoolean() || o.get("taxAmount").getAsBigDecimal().signum() == 0;
        o.add("createDate", paid ? row.get("payDate") : st.get("createDate"));
        o.addProperty("invoiceStatus", paid ? 3 : 1);
        o.addProperty("invoiceStatusName", paid ? "已结算" : "待结算");
        return o;
    }

    /** 开票详情: the waybills of a statement (finalStatementId) or of one of its lists (schduleId). */
    private Object statementWaybills(JsonObject p, JsonObject user, String token) {
        List<JsonObject> waybills;
        if (str(p, "schduleId") != null) {
            waybills = waybillsOf(ownSchedule(user, lng(p, "schduleId")));
        } else {
            waybills = waybillsOfStatement(ownStatement(user, lng(p, "finalStatementId")));
        }
        JsonArray list = new JsonArray();
        BigDecimal all = BigDecimal.ZERO;
        for (JsonObject w : waybills) {
            JsonObject o = new JsonObject();
            o.add("id", w.get("id"));
            o.add("orderItemId", w.get("id"));
            o.add("sn", w.get("sn"));
            o.add("status", w.get("status"));
            o.add("orderItemStatusName", w.get("statusEnum"));
            o.add("cargoType", w.get("cargoType"));
            o.add("createDate", w.get("createdDate"));
            o.add("deliveryAddressesName", w.get("deliveryPlace"));
            o.add("receiveAddressesName", w.get("receivePlace"));
            for (String key : new String[]{"deliveryPlaceNickname", "deliveryPlaceDetail", "receivePlaceNickname", "receivePlaceDetail"}) {
                o.add(key, w.get(key));
            }
            o.addProperty("freight", dec(w, "freight"));
            o.addProperty("invoiceAmount", price(w));
            o.addProperty("invoiceTon", dec(w, "payTon"));
            o.addProperty("taxFreight", owed(w));
            list.add(o);
            all = all.add(price(w));
        }
        JsonObject o = new JsonObject();
        o.addProperty("allInvoiceAmout", all);
        o.addProperty("itemCounts", list.size());
        o.add("list", list);
        return o;
    }

    /** 结算 a statement row: the password, the amounts the app shows, then what is owed from the wallet. */
    private Object pay(JsonObject p, JsonObject user, String token) {
        long scheduleId = lng(p, "id");
        for (JsonObject st : store.ownedBy(store.statements, user)) {
            for (JsonElement e : st.getAsJsonArray("rows")) {
                JsonObject row = e.getAsJsonObject();
                if (row.get("scheduleId").getAsLong() != scheduleId) {
                    continue;
                }
                store.checkWalletPassword(user, str(p, "passWord"));
                JsonObject view = rowView(row, st);
                if (view.get("invoiceStatus").getAsInt() == 3) {
                    throw new FreightBackend.Fail(400, "该清单已结算");
                }
                if (view.get("invoiceAmount").getAsBigDecimal().subtract(dec(p, "payAmount")).abs().compareTo(new BigDecimal("0.005")) > 0
                        || view.get("taxAmount").getAsBigDecimal().subtract(dec(p, "taxAmount")).abs().compareTo(new BigDecimal("0.005")) > 0) {
                    throw new FreightBackend.Fail(400, "结算金额有误，请刷新后重试");
                }
                store.transact(user, view.get("taxAmount").getAsBigDecimal().negate(), 2, "开票结算", view.get("sn").getAsString());
                row.addProperty("paid", true);
                row.addProperty("payDate", Store.now());
                return null;
            }
        }
        throw new FreightBackend.Fail(400, "清单不存在");
    }

    // ---------------------------------------------------------------- amount in words

    /** 人民币大写, e.g. 1699.20 -> 壹仟陆佰玖拾玖元贰角整. */
    static String chinese(BigDecimal amount) {
        String[] digits = {"零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"};
        String[] units = {"", "拾", "佰", "仟"};
        String[] groups = {"", "万", "亿"};
        long cents = amount.setScale(2, RoundingMode.HALF_UP).movePointRight(2).longValueExact();
        long yuan = cents / 100;
        StringBuilder out = new StringBuilder();
        if (yuan > 0) {
            StringBuilder integer = new StringBuilder();
            boolean zero = false;
            for (int g = 0; yuan > 0; g++, yuan /= 10000) {
                int part = (int) (yuan % 10000);
                StringBuilder group = new StringBuilder();
                boolean gap = false;
                for (int i = 3; i >= 0; i--) {
                    int d = part / (int) Math.pow(10, i) % 10;
                    if (d == 0) {
                        gap = group.length() > 0;
                    } else {
                        if (gap) {
                            group.append("零");
                            gap = false;
                        }
                        group.append(digits[d]).append(units[i]);
                    }
                }
                if (part > 0) {
                    integer.insert(0, group + groups[g] + (zero ? "零" : ""));
                }
                zero = part > 0 && part < 1000 || part == 0 && integer.length() > 0;
            }
            out.append(integer).append("元");
        }
        int jiao = (int) (cents / 10 % 10);
        int fen = (int) (cents % 10);
        if (jiao == 0 && fen == 0) {
            return (out.length() == 0 ? "零元" : out) + "整";
        }
        if (jiao > 0) {
            out.append(digits[jiao]).append("角");
        } else if (out.length() > 0) {
            out.append("零");
        }
        if (fen > 0) {
            out.append(digits[fen]).append("分");
        } else {
            out.append("整");
        }
        return out.toString();
    }
}
