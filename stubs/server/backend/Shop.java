package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static backend.StubServer.fail;
import static backend.Store.arr;
import static backend.Store.dbl;
import static backend.Store.money;
import static backend.Store.num;
import static backend.Store.obj;
import static backend.Store.s;
import static backend.Users.nonEmpty;

/**
 * Buying: the cart (e-book, agent, print-on-demand and gift items), payment orders (the gateway
 * itself is not here: an order is placed only for a payment order the gateway marked paid, or
 * from the royalty wallet), invoices, shipping addresses and charges, gifts, and the royalty,
 * payout and commission figures computed from the orders and payments.
 */
final class Shop {

    private Shop() {
    }

    static void install(StubServer srv) {
        srv.on("add_to_cart", (r, o) -> {
            if (r.p("Flag").equals("CartList")) cartList(r, o);
            else addToCart(r, o);
        });
        srv.on("remove_cart_item", (r, o) -> {
            JsonObject item = r.db.find("cart", "CartItemID", r.p("CartItemID"));
            if (item == null || !s(item, "UserID").equals(r.me().get("UserID").getAsString())) throw fail("This item is not in your cart.");
            r.db.t("cart").remove(item);
            o.add("AddToCartData", arr(cart(r)));
            o.addProperty("Message", "Removed from your cart.");
        });
        srv.on("generate_razor_orderid", (r, o) -> {
            r.me();
            double amount = dbl(r.p("Amount"));
            if (amount <= 0) throw fail("The amount is not valid.");
            String id = "order_" + UUID.randomUUID().toString().replace("-", "").substring(0, 14);
            r.db.add("payOrders", "PayOrderSrNo", obj("OrderID", id, "UserID", r.uid(), "Amount", money(amount), "Status", "created",
                    "EntryDate", Store.now()));
            o.addProperty("RazorPayOrderID", id);
            o.addProperty("Amount", money(amount));
        });
        srv.on("generate_hashkey", (r, o) -> {
            r.me();
            if (dbl(r.p("Amount")) <= 0) throw fail("The amount is not valid.");
            String txn = "txn" + System.currentTimeMillis();
            String key = r.db.conf("MerchantKey");
            String hash = sha512(key + "|" + txn + "|" + r.p("Amount") + "|" + r.p("BookTitle") + "|" + r.p("FirstName") + "|"
                    + r.p("Email") + "|||||" + r.uid() + "||||||" + r.db.conf("MerchantSalt"));
            r.db.add("payOrders", "PayOrderSrNo", obj("OrderID", txn, "UserID", r.uid(), "Amount", r.p("Amount"), "Status", "created"));
            for (String[] kv : new String[][]{{"Hash", hash}, {"txnid", txn}, {"Amount", r.p("Amount")}, {"udf5", r.uid()},
                    {"surl", r.base + "/pay/success"}, {"furl", r.base + "/pay/failure"}, {"MerchantID", r.db.conf("MerchantID")},
                    {"MerchantKey", key}})
                o.addProperty(kv[0], kv[1]);
        });
        srv.on("place_order", Shop::placeOrder);
        srv.on("generate_place_order_for_app", (r, o) -> {
            r.me();
            JsonObject pay = r.db.find("payOrders", "OrderID", r.p("OrderID"));
            if (pay == null || !s(pay, "UserID").equals(r.uid())) throw fail("This payment was not found.");
            if (!s(pay, "PlacedInvoice").isEmpty()) throw new StubServer.Fail("200", "This order has already been placed.");
            if (!s(pay, "Status").equals("paid")) throw fail("The payment for this order was not completed.");
            r.p.put("PayTxnID", r.p("OrderID"));
            placeOrder(r, o);
        });

        srv.on("UserShipAddress", (r, o) -> {
            r.me();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : r.db.where("addresses", "UserID", r.uid())) list.add(address(r, a));
            boolean pod = cart(r).stream().anyMatch(c -> s(c, "OrderType").equals("POD"));
            o.addProperty("ShowPODCheckoutBtn", !list.isEmpty() && pod ? "Y" : "N");
            o.addProperty("PODCheckoutMsg", list.isEmpty() ? "Please add a shipping address." : pod ? "" : "There is no printed book in your cart.");
            o.add("AddressData", nonEmpty(list, "Please add a shipping address."));
        });
        srv.on("add_ship_address", (r, o) -> {
            JsonObject u = r.me();
            for (String k : new String[]{"Name", "Mobile", "Address", "CountrySrNo", "StateSrNo", "CitySrNo", "ZIPCode"})
                if (!r.has(k)) throw fail("Please fill in all the fields.");
            JsonObject state = r.db.find("states", "StateSrNo", r.p("StateSrNo")), city = r.db.find("cities", "CitySrNo", r.p("CitySrNo"));
            if (state == null || !s(state, "CountrySrNo").equals(r.p("CountrySrNo"))) throw fail("Please choose a state of the country.");
            if (city == null || !s(city, "StateSrNo").equals(r.p("StateSrNo"))) throw fail("Please choose a city of the state.");
            JsonObject a;
            if (r.has("AddressSrNo")) {
                a = r.db.find("addresses", "AddressSrNo", r.p("AddressSrNo"));
                if (a == null || !s(a, "UserID").equals(s(u, "UserID"))) throw fail("This address was not found.");
            } else {
                a = r.db.add("addresses", "AddressSrNo", obj("UserID", s(u, "UserID")));
            }
            for (String k : new String[]{"Name", "Mobile", "Address", "CountrySrNo", "StateSrNo", "CitySrNo", "ZIPCode"})
                a.addProperty(k, r.p(k).trim());
            o.add("AddressData", arr(List.of(address(r, a))));
            o.addProperty("Message", "The address has been saved.");
        });
        srv.on("delete_ship_address", (r, o) -> {
            JsonObject a = r.db.find("addresses", "AddressSrNo", r.p("AddressSrNo"));
            if (a == null || !s(a, "UserID").equals(r.me().get("UserID").getAsString())) throw fail("This address was not found.");
            r.db.t("addresses").remove(a);
            o.addProperty("Message", "The address has been deleted.");
        });
        srv.on("CalculateShippingCharges", (r, o) -> {
            r.me();
            JsonObject a = r.db.find("addresses", "AddressSrNo", r.p("AddressSrNo"));
            if (a == null || !s(a, "UserID").equals(r.uid())) throw fail("Please choose a shipping address.");
            double[] ship = shipping(r, a, Math.max(1, num(r.p("Qty"))));
            if (ship == null) throw fail("We do not ship to this country yet.");
            o.addProperty("ShippingCharges", money(ship[0]));
            o.addProperty("EstimatedDeliveryDate", later((int) ship[1]));
            o.addProperty("ShippingShowFlag", "Y");
        });

        srv.on("OrdersByUsers", (r, o) -> {
            r.me();
            List<JsonObject> out = new ArrayList<>();
            List<JsonObject> orders = r.db.where("orders", x -> s(x, "UserID").equals(r.uid()) || s(x, "GiftReceiverID").equals(r.uid()));
            orders.sort(Store.newest("OrderSrNo"));
            for (JsonObject ord : orders) {
                JsonObject b = r.db.find("books", "BookSrNo", s(ord, "BookSrNo"));
                if (b == null || !Store.matches(b, r.p("Keyword"), "BookTitle", "BookTitleEN")) continue;
                JsonObject v = Views.book(r, b);
                JsonObject inv = r.db.find("invoices", "InvoiceSrNo", s(ord, "InvoiceSrNo"));
                boolean forOther = !s(ord, "GiftReceiverID").isEmpty() && !s(ord, "GiftReceiverID").equals(r.uid());
                v.addProperty("OrderSrNo", s(ord, "OrderSrNo"));
                v.addProperty("InvoiceNumber", s(inv, "InvoiceNumber"));
                v.addProperty("InvoicePath", r.url("invoice-" + s(inv, "InvoiceSrNo") + ".pdf"));
                v.addProperty("ShowBook", forOther || s(ord, "OrderType").equals("POD") ? "N" : "Y");
                v.addProperty("GiftSenderID", s(ord, "GiftReceiverID").isEmpty() ? "" : s(ord, "UserID"));
                v.addProperty("OrderCounts", s(ord, "Qty"));
                out.add(v);
            }
            o.addProperty("OrdersCount", String.valueOf(out.size()));
            o.add("OrdersByUsers", nonEmpty(out, "You have not bought any books yet."));
        });
        srv.on("InvoiceData", (r, o) -> {
            r.me();
            List<JsonObject> list = r.db.where("invoices", "UserID", r.uid());
            list.sort(Store.newest("InvoiceSrNo"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject inv : list) out.add(invoice(r, inv));
            o.addProperty("TotalInvoiceCount", String.valueOf(out.size()));
            o.add("InvoiceData", nonEmpty(out, "You have no invoices yet."));
        });
        srv.on("OrderDataByInvoiceID", (r, o) -> {
            r.me();
            JsonObject inv = r.db.find("invoices", "InvoiceSrNo", r.p("InvoiceSrNo"));
            if (inv == null || !s(inv, "UserID").equals(r.uid())) throw fail("This invoice was not found.");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject ord : r.db.where("orders", "InvoiceSrNo", s(inv, "InvoiceSrNo"))) {
                JsonObject b = r.db.find("books", "BookSrNo", s(ord, "BookSrNo"));
                JsonObject buyer = r.db.find("users", "UserID", s(ord, "UserID"));
                JsonObject receiver = r.db.find("users", "UserID", s(ord, "GiftReceiverID"));
                boolean gift = !s(ord, "GiftReceiverID").isEmpty();
                out.add(obj("OrderSrNo", s(ord, "OrderSrNo"), "InvoiceNumber", s(inv, "InvoiceNumber"), "BookSrNo", s(ord, "BookSrNo"),
                        "BookTitle", s(b, "BookTitle"), "BookTitleEN", s(b, "BookTitleEN"), "BookType", s(b, "BookType"),
                        "BookImagePath", r.url(Views.img(b, "BookImage", "cover-book-" + s(ord, "BookSrNo") + ".png")),
                        "AuthorID", s(ord, "AuthorID"), "AuthorName", Views.name(r.db.find("users", "UserID", s(ord, "AuthorID"))),
                        "BookPrice", s(ord, "BookPrice"), "PODBookPrice", s(ord, "OrderType").equals("POD") ? s(ord, "BookPrice") : "",
                        "Qty", s(ord, "Qty"), "OrderType", s(ord, "OrderType"), "BuyerID", s(ord, "UserID"), "BuyerName", Views.name(buyer),
                        "UserID", receiver == null ? s(ord, "UserID") : s(receiver, "UserID"), "GiftSenderID", gift ? s(ord, "UserID") : "",
                        "GiftReceiverName", receiver == null ? "" : Views.name(receiver),
                        "GiftToken", s(ord, "GiftToken"), "GiftShareLink", gift ? Views.SHARE + "gift-redeem?token=" + Store.b64(s(ord, "GiftToken")) : "",
                        "AccountStatus", "Y", "ShowBook", gift || s(ord, "OrderType").equals("POD") ? "N" : "Y",
                        "Language", s(b, "Language"), "EntryDate", s(ord, "EntryDate"), "OrderDateTime", s(ord, "EntryDate")));
            }
            o.add("OrderDataByInvoiceID", nonEmpty(out, "This invoice has no books."));
        });
        srv.on("redeem_gift_ebook", (r, o) -> {
            JsonObject u = r.me();
            String token = r.p("GiftToken").trim();
            JsonObject ord = r.db.find("orders", "GiftToken", token);
            if (token.isEmpty() || ord == null) throw fail("This gift code is not valid.");
            if (s(ord, "UserID").equals(s(u, "UserID"))) throw fail("You bought this gift; share the code with the person it is for.");
            if (!s(ord, "GiftReceiverID").equals("0")) throw fail("This gift has already been redeemed.");
            JsonObject b = r.db.find("books", "BookSrNo", s(ord, "BookSrNo"));
            if (Views.purchase(r, s(ord, "BookSrNo")) != null) throw fail("You already have this book.");
            ord.addProperty("GiftReceiverID", s(u, "UserID"));
            Users.notify(r.db, s(ord, "UserID"), s(u, "UserID"), "GiftRedeem", s(u, "UserID"), "",
                    Views.name(u) + " redeemed your gift " + s(b, "BookTitle") + ".");
            o.addProperty("BookSrNo", s(ord, "BookSrNo"));
            o.addProperty("Message", s(b, "BookTitle") + " is now in your library.");
        });

        srv.on("UserPayOutData", (r, o) -> {
            r.me();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject b : r.db.where("books", "UserID", r.uid())) {
                List<JsonObject> sold = r.db.where("orders", "BookSrNo", s(b, "BookSrNo"));
                if (sold.isEmpty()) continue;
                double total = 0, admin = 0, user = 0;
                int qty = 0;
                for (JsonObject ord : sold) {
                    double[] sp = split(r.db, ord);
                    total += sp[0];
                    admin += sp[1];
                    user += sp[3];
                    qty += Math.max(1, num(s(ord, "Qty")));
                }
                rows.add(obj("BookSrNo", s(b, "BookSrNo"), "BookTitle", s(b, "BookTitle"), "BookPrice", s(b, "BookPrice"),
                        "BookImagePath", r.url(Views.img(b, "BookImage", "cover-book-" + s(b, "BookSrNo") + ".png")), "Qty", String.valueOf(qty),
                        "BookTotalAmount", money(total), "AdminTotalAmount", money(admin), "UserTotalAmount", money(user), "AuthorID", r.uid(),
                        "AuthorImagePath", Views.avatar(r, r.user)));
            }
            double[] bal = balance(r.db, r.uid());
            o.addProperty("UserGrandTotal", money(bal[0]));
            o.addProperty("PaidAmount", money(bal[1]));
            o.addProperty("UnpaidAmount", money(bal[0] - bal[1]));
            o.add("UserPayOutData", nonEmpty(rows, "None of your books has been sold yet."));
        });
        srv.on("UserWisePaymentList", (r, o) -> {
            r.me();
            List<JsonObject> list = r.db.where("payments", "UserID", r.uid());
            list.sort(Store.newest("UPID"));
            o.add("UserWisePaymentList", nonEmpty(list, "No payments yet."));
        });
        srv.on("OrderPayOutByBook", (r, o) -> o.add("OrderPayOutByBook", nonEmpty(payouts(r), "This book has not been sold yet.")));
        srv.on("OrderBookWiseDetailPayOut", (r, o) -> {
            List<JsonObject> all = payouts(r);
            o.addProperty("TotalRecords", String.valueOf(all.size()));
            o.add("OrderBookWiseDetailPayOut", nonEmpty(Store.page(r, all, 10), r.page() > 0 ? "No more orders." : "This book has not been sold yet."));
        });
        srv.on("OtherRoyaltyByUser", (r, o) -> {
            String who = r.me().get("UserID").getAsString();
            Map<String, JsonObject> byBook = new LinkedHashMap<>();
            for (JsonObject x : r.db.where("otherRoyalty", "UserID", who)) {
                JsonObject b = r.db.find("books", "BookSrNo", s(x, "BookSrNo"));
                JsonObject row = byBook.computeIfAbsent(s(x, "BookSrNo"), k -> obj("UORPID", s(x, "UORPID"), "BookSrNo", k, "UserID", who,
                        "BookTitle", s(b, "BookTitle"), "BookImagePath", r.url(Views.img(b, "BookImage", "cover-book-" + k + ".png")),
                        "BookDetailLink", Views.SHARE + "book-details?id=" + Store.b64(k), "TotalSoldQty", "0", "TotalRoyaltyAmount", "0.00"));
                row.addProperty("TotalSoldQty", String.valueOf(num(s(row, "TotalSoldQty")) + num(s(x, "SoldQty"))));
                row.addProperty("TotalRoyaltyAmount", money(dbl(s(row, "TotalRoyaltyAmount")) + otherRoyalty(x)));
            }
            o.add("OtherRoyaltyByUser", nonEmpty(new ArrayList<>(byBook.values()), "No royalty from other platforms yet."));
        });
        srv.on("OtherRoyaltyByBook", (r, o) -> {
            String who = r.me().get("UserID").getAsString();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject x : r.db.where("otherRoyalty", y -> s(y, "UserID").equals(who) && s(y, "BookSrNo").equals(r.p("BookSrNo")))) {
                JsonObject v = x.deepCopy();
                v.addProperty("BookTitle", s(r.db.find("books", "BookSrNo", s(x, "BookSrNo")), "BookTitle"));
                v.addProperty("RoyaltyAmount", money(otherRoyalty(x)));
                out.add(v);
            }
            o.add("OtherRoyaltyByBook", nonEmpty(out, "No royalty from other platforms for this book."));
        });
    }

    // ---------------------------------------------------------------- cart

    static List<JsonObject> cart(StubServer.Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : r.db.where("cart", "UserID", r.me().get("UserID").getAsString())) out.add(cartItem(r, c));
        return out;
    }

    private static JsonObject cartItem(StubServer.Req r, JsonObject c) {
        JsonObject b = r.db.find("books", "BookSrNo", s(c, "BookSrNo"));
        boolean pod = s(c, "OrderType").equals("POD");
        int qty = Math.max(1, num(s(c, "Qty")));
        JsonObject receiver = r.db.find("users", "UserID", s(c, "GiftReceiverID"));
        JsonObject agent = r.db.find("agents", "AgentID", s(c, "AgentID"));
        boolean gift = !s(c, "GiftReceiverID").isEmpty();
        return obj("CartItemID", s(c, "CartItemID"), "BookSrNo", s(b, "BookSrNo"), "BookTitle", s(b, "BookTitle"),
                "BookTitleEN", s(b, "BookTitleEN"), "BookImage", s(b, "BookImage"),
                "BookImagePath", r.url(Views.img(b, "BookImage", "cover-book-" + s(b, "BookSrNo") + ".png")),
                "BookPrice", pod ? s(b, "PODBookPrice") : s(b, "BookPrice"), "Language", s(b, "Language"),
                "AuthorName", Views.name(r.db.find("users", "UserID", s(b, "UserID"))), "IsPOD", pod ? "Y" : "N",
                "PODBookPrice", s(b, "PODBookPrice"), "PODBookTotalPrice", pod ? money(dbl(s(b, "PODBookPrice")) * qty) : "0",
                "Qty", String.valueOf(qty), "OrderType", pod ? "POD" : "ebook", "AgentID", s(c, "AgentID"), "AgentName", s(agent, "AgentName"),
                "GiftReceiverID", gift ? s(c, "GiftReceiverID") : null, "GiftSenderID", gift ? s(c, "UserID") : null,
                "GiftReceiverName", gift ? (receiver == null ? "Gift link" : Views.name(receiver)) : "",
                "LoginUserID", s(c, "UserID"), "OrderSrNo", "");
    }

    private static double total(StubServer.Req r, List<JsonObject> items) {
        double sum = 0;
        for (JsonObject c : items) sum += s(c, "OrderType").equals("POD") ? dbl(s(c, "PODBookTotalPrice")) : dbl(s(c, "BookPrice"));
        return sum;
    }

    private static void cartList(StubServer.Req r, JsonObject o) {
        List<JsonObject> items = cart(r);
        int podQty = 0, pages = 0;
        double podTotal = 0;
        for (JsonObject c : items) {
            if (!s(c, "OrderType").equals("POD")) continue;
            int q = num(s(c, "Qty"));
            podQty += q;
            pages += q * num(s(r.db.find("books", "BookSrNo", s(c, "BookSrNo")), "PODPages"));
            podTotal += dbl(s(c, "PODBookTotalPrice"));
        }
        double[] bal = balance(r.db, r.uid());
        o.addProperty("UnpaidRoyalty", money(bal[0] - bal[1]));
        o.addProperty("GatewayName", r.db.conf("GatewayName"));
        o.addProperty("IsPODOrderInCart", podQty > 0 ? "Y" : "N");
        o.addProperty("PODTotalQty", podQty > 0 ? String.valueOf(podQty) : "");
        o.addProperty("PODTotalPages", podQty > 0 ? String.valueOf(pages) : "");
        o.addProperty("PODBookTotalPrice", podQty > 0 ? money(podTotal) : "");
        o.addProperty("PODTotalWeight", podQty > 0 ? String.valueOf(weight(pages, podQty)) : "");
        o.addProperty("CountryFlag", "Shipping");
        o.addProperty("ImpNote", items.isEmpty() ? "" : r.db.conf("CartNote"));
        o.addProperty("CartTotal", money(total(r, items)));
        o.add("AddToCartData", arr(items));
        o.addProperty("Message", items.isEmpty() ? "Your cart is empty." : "");
    }

    /** Parcel weight in grams: 2.5 g a page and 50 g of cover and packing a copy. */
    private static int weight(int pages, int copies) {
        return (int) Math.round(pages * 2.5 + copies * 50);
    }

    private static void addToCart(StubServer.Req r, JsonObject o) {
        JsonObject u = r.me();
        String me = s(u, "UserID");
        JsonObject b = Books.book(r, r.p("BookSrNo"));
        if (!Users.published(b)) throw fail("This book is not on sale.");
        boolean pod = r.p.containsKey("PODQty"), gift = r.p.containsKey("GiftReceiverID");
        String receiver = gift ? r.p("GiftReceiverID").trim() : "";
        String agentId = "";
        if (r.has("AgentCode")) {
            JsonObject agent = r.db.find("agents", "AgentCode", r.p("AgentCode").trim().toUpperCase());
            if (agent == null) throw fail("This agent code is not valid.");
            agentId = s(agent, "AgentID");
        }
        JsonObject item;
        if (pod) {
            if (!s(b, "IsPOD").equals("Y")) throw fail("This book is not available in print.");
            int qty = num(r.p("PODQty"));
            if (qty < 1 || qty > 10) throw fail("Please choose between 1 and 10 copies.");
            item = r.db.where("cart", c -> s(c, "UserID").equals(me) && s(c, "BookSrNo").equals(s(b, "BookSrNo"))
                    && s(c, "OrderType").equals("POD")).stream().findFirst().orElse(null);
            if (item == null) item = r.db.add("cart", "CartItemID", obj("UserID", me, "BookSrNo", s(b, "BookSrNo"), "OrderType", "POD",
                    "Qty", "0", "AgentID", agentId, "EntryDate", Store.now()));
            item.addProperty("Qty", String.valueOf(Math.min(10, num(s(item, "Qty")) + qty)));
            o.addProperty("Message", "The printed book has been added to your cart.");
        } else {
            if (!s(b, "BookCharge").equals("P")) throw fail("This book is free to read.");
            if (gift) {
                if (receiver.isEmpty()) throw fail("Please choose who the gift is for.");
                if (receiver.equals(me)) throw fail("You cannot gift a book to yourself.");
                if (!receiver.equals("0")) {
                    if (r.db.find("users", "UserID", receiver) == null) throw fail("This reader was not found.");
                    String rcv = receiver;
                    if (r.db.count("orders", x -> s(x, "BookSrNo").equals(s(b, "BookSrNo")) && !s(x, "OrderType").equals("POD")
                            && (s(x, "GiftReceiverID").equals(rcv) || s(x, "GiftReceiverID").isEmpty() && s(x, "UserID").equals(rcv))) > 0)
                        throw fail("This reader already has the book.");
                }
            } else {
                if (s(b, "UserID").equals(me)) throw fail("This is your own book.");
                if (Views.purchase(r, s(b, "BookSrNo")) != null) throw fail("You already have this book.");
            }
            String rcv = receiver;
            if (r.db.count("cart", c -> s(c, "UserID").equals(me) && s(c, "BookSrNo").equals(s(b, "BookSrNo"))
                    && s(c, "OrderType").equals("ebook") && s(c, "GiftReceiverID").equals(rcv) && !rcv.equals("0")) > 0)
                throw fail("This book is already in your cart.");
            item = r.db.add("cart", "CartItemID", obj("UserID", me, "BookSrNo", s(b, "BookSrNo"), "OrderType", "ebook", "Qty", "1",
                    "AgentID", agentId, "GiftReceiverID", receiver, "EntryDate", Store.now()));
            o.addProperty("Message", gift ? "The gift has been added to your cart." : "The book has been added to your cart.");
        }
        o.add("AddToCartData", arr(List.of(cartItem(r, item))));
        o.addProperty("CartCount", String.valueOf(r.db.where("cart", "UserID", me).size()));
    }

    // ---------------------------------------------------------------- orders

    private static void placeOrder(StubServer.Req r, JsonObject o) {
        JsonObject u = r.me();
        String me = s(u, "UserID");
        List<String> ids = new ArrayList<>();
        try {
            JsonElement sent = JsonParser.parseString(r.p("AddToCartData"));
            if (sent.isJsonArray()) for (JsonElement e : sent.getAsJsonArray())
                if (e.isJsonObject()) ids.add(s(e.getAsJsonObject(), "CartItemID"));
        } catch (RuntimeException ignored) {
            // not JSON: the whole cart is ordered
        }
        List<JsonObject> rows = r.db.where("cart", c -> s(c, "UserID").equals(me) && (ids.isEmpty() || ids.contains(s(c, "CartItemID"))));
        if (rows.isEmpty()) {
            boolean done = !ids.isEmpty() && r.db.count("orders", x -> s(x, "UserID").equals(me) && ids.contains(s(x, "CartItemID"))) > 0;
            if (done) throw new StubServer.Fail("200", "This order has already been placed.");
            throw fail("Your cart is empty.");
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject c : rows) items.add(cartItem(r, c));
        boolean pod = items.stream().anyMatch(c -> s(c, "OrderType").equals("POD"));
        double amount = total(r, items), shippingCharge = 0;
        JsonObject address = null;
        String delivery = "";
        if (pod) {
            address = r.db.find("addresses", "AddressSrNo", r.p("AddressSrNo"));
            if (address == null || !s(address, "UserID").equals(me)) throw fail("Please choose a shipping address.");
            int copies = items.stream().filter(c -> s(c, "OrderType").equals("POD")).mapToInt(c -> num(s(c, "Qty"))).sum();
            double[] ship = shipping(r, address, copies);
            if (ship == null) throw fail("We do not ship to this country yet.");
            shippingCharge = ship[0];
            delivery = later((int) ship[1]);
            amount += shippingCharge;
        }
        String payMode, txn;
        if (r.p("PaymentFlag").equals("ViaRoyalty")) {
            double[] bal = balance(r.db, me);
            if (bal[0] - bal[1] + 0.001 < amount)
                throw fail("Your royalty balance of Rs " + money(bal[0] - bal[1]) + " is less than the order total of Rs " + money(amount) + ".");
            payMode = "Royalty";
            txn = "ROY" + System.currentTimeMillis();
        } else {
            // The app relays the gateway's payment id and signature; only the gateway's paid notice counts.
            JsonObject pay = r.db.find("payOrders", "OrderID", r.p("PayTxnID"));
            if (pay == null || !s(pay, "UserID").equals(me)) throw fail("This payment was not found.");
            if (!s(pay, "PlacedInvoice").isEmpty()) throw new StubServer.Fail("200", "This order has already been placed.");
            if (!s(pay, "Status").equals("paid")) throw fail("The payment was not completed.");
            if (Math.abs(dbl(s(pay, "Amount")) - amount) > 0.01) throw fail("The amount paid does not match the order total.");
            payMode = r.has("GatewayType") ? r.p("GatewayType") : r.db.conf("GatewayName");
            txn = r.has("PayPaymentSource") ? r.p("PayPaymentSource") : r.p("PayTxnID");
            pay.addProperty("Status", "paid");
            pay.addProperty("PlacedInvoice", "Y");
        }
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        String invId = r.db.nextId("invoices", "InvoiceSrNo");
        JsonObject inv = r.db.add("invoices", "InvoiceSrNo", obj("InvoiceSrNo", invId, "InvoiceNumber", "INV-" + year + "-" + String.format("%05d", num(invId)),
                "UserID", me, "OrderAmount", money(amount), "ShippingCharges", money(shippingCharge), "PayMode", payMode, "TransactionNo", txn,
                "AddressSrNo", address == null ? "" : s(address, "AddressSrNo"), "EstimatedDeliveryDate", delivery,
                "PODOrderStatus", pod ? "Processing" : "", "TrackingNumber", pod ? "TRK" + invId + System.currentTimeMillis() % 100000 : "",
                "InvoiceDateTime", Store.now(), "EntryDevice", r.header("Devicetype")));
        if (pod) inv.addProperty("TrackLink", r.base + "/track/" + s(inv, "TrackingNumber"));
        for (JsonObject c : items) {
            JsonObject b = r.db.find("books", "BookSrNo", s(c, "BookSrNo"));
            boolean isPod = s(c, "OrderType").equals("POD");
            String receiver = s(c, "GiftReceiverID");
            r.db.add("orders", "OrderSrNo", obj("InvoiceSrNo", invId, "CartItemID", s(c, "CartItemID"), "UserID", me,
                    "BookSrNo", s(b, "BookSrNo"), "AuthorID", s(b, "UserID"), "BookPrice", isPod ? s(b, "PODBookPrice") : s(b, "BookPrice"),
                    "Qty", s(c, "Qty"), "OrderType", isPod ? "POD" : "ebook", "AgentID", s(c, "AgentID"), "GiftReceiverID", receiver,
                    "GiftToken", receiver.isEmpty() ? "" : UUID.randomUUID().toString().replace("-", "").substring(0, 12).toUpperCase(),
                    "EntryDate", Store.now()));
            Users.notify(r.db, s(b, "UserID"), me, "Order", s(b, "BookSrNo"), "", Views.name(u) + " bought your book " + s(b, "BookTitle") + ".");
            if (!receiver.isEmpty() && !receiver.equals("0"))
                Users.notify(r.db, receiver, me, "GiftOrder", s(b, "BookSrNo"), "", Views.name(u) + " gifted you " + s(b, "BookTitle") + ".");
        }
        if (payMode.equals("Royalty"))
            r.db.add("payments", "UPID", obj("UserID", me, "BookSrNo", "", "PaymentMode", "Royalty wallet", "ChequeNo", s(inv, "InvoiceNumber"),
                    "PaidAmount", money(amount), "EntryDate", Store.now()));
        r.db.remove("cart", c -> s(c, "UserID").equals(me) && rows.contains(c));
        o.addProperty("InvoiceNumber", s(inv, "InvoiceNumber"));
        o.addProperty("InvoiceSrNo", invId);
        o.addProperty("Message", "Your order has been placed. Invoice " + s(inv, "InvoiceNumber") + ".");
    }

    static JsonObject invoice(StubServer.Req r, JsonObject inv) {
        JsonObject v = inv.deepCopy();
        JsonObject a = r.db.find("addresses", "AddressSrNo", s(inv, "AddressSrNo"));
        JsonObject u = r.db.find("users", "UserID", s(inv, "UserID"));
        if (a != null) {
            JsonObject av = address(r, a);
            for (String k : new String[]{"Name", "Mobile", "Address", "CityName", "StateName", "CountryName", "ZIPCode"}) v.add(k, av.get(k));
        }
        List<JsonObject> orders = r.db.where("orders", "InvoiceSrNo", s(inv, "InvoiceSrNo"));
        v.addProperty("CustomerName", Views.name(u));
        v.addProperty("InvoicePath", r.url("invoice-" + s(inv, "InvoiceSrNo") + ".pdf"));
        if (!s(inv, "TrackingNumber").isEmpty()) v.addProperty("TrackLink", r.base + "/track/" + s(inv, "TrackingNumber"));
        v.addProperty("OrderCount", String.valueOf(orders.stream().filter(x -> !s(x, "OrderType").equals("POD")).count()));
        v.addProperty("PODOrderCount", String.valueOf(orders.stream().filter(x -> s(x, "OrderType").equals("POD")).count()));
        return v;
    }

    static JsonObject address(StubServer.Req r, JsonObject a) {
        JsonObject v = a.deepCopy();
        v.addProperty("CountryName", s(r.db.find("countries", "CountrySrNo", s(a, "CountrySrNo")), "CountryName"));
        v.addProperty("StateName", s(r.db.find("states", "StateSrNo", s(a, "StateSrNo")), "StateName"));
        v.addProperty("CityName", s(r.db.find("cities", "CitySrNo", s(a, "CitySrNo")), "CityName"));
        v.addProperty("IsSelected", "N");
        return v;
    }

    /** Shipping charge and days for a number of copies, or null when the country is not served. */
    private static double[] shipping(StubServer.Req r, JsonObject address, int copies) {
        JsonObject c = r.db.find("countries", "CountrySrNo", s(address, "CountrySrNo"));
        if (c == null || !s(c, "Shipping").equals("Y")) return null;
        return new double[]{dbl(s(c, "ShipBase")) + dbl(s(c, "ShipPerCopy")) * Math.max(0, copies - 1), num(s(c, "ShipDays"))};
    }

    private static String later(int days) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_MONTH, days);
        return new java.text.SimpleDateFormat("yyyy-MM-dd").format(cal.getTime());
    }

    // ---------------------------------------------------------------- royalty

    /** One order's money: total, admin share, agent share, author share, and the percentages. */
    static double[] split(Store db, JsonObject ord) {
        int qty = Math.max(1, num(s(ord, "Qty")));
        double total = dbl(s(ord, "BookPrice")) * qty;
        if (s(ord, "OrderType").equals("POD")) {
            double author = total * dbl(db.conf("PODRoyaltyPercentage")) / 100;
            return new double[]{total, total - author, 0, author, 100 - dbl(db.conf("PODRoyaltyPercentage")), 0, dbl(db.conf("PODRoyaltyPercentage"))};
        }
        double adminPct = dbl(db.conf("AdminPercentage")), agentPct = s(ord, "AgentID").isEmpty() ? 0 : dbl(db.conf("AgentPercentage"));
        double admin = total * adminPct / 100, agent = total * agentPct / 100;
        return new double[]{total, admin, agent, total - admin - agent, adminPct, agentPct, 100 - adminPct - agentPct};
    }

    /** Royalty earned (orders of one's books and other platforms) and royalty paid out or spent. */
    static double[] balance(Store db, String userId) {
        double earned = 0, paid = 0;
        for (JsonObject ord : db.where("orders", "AuthorID", userId)) earned += split(db, ord)[3];
        for (JsonObject x : db.where("otherRoyalty", "UserID", userId)) earned += otherRoyalty(x);
        for (JsonObject p : db.where("payments", "UserID", userId)) paid += dbl(s(p, "PaidAmount"));
        return new double[]{earned, paid};
    }

    private static double otherRoyalty(JsonObject x) {
        return num(s(x, "SoldQty")) * dbl(s(x, "ShopiSellPrice")) * dbl(s(x, "ShopiRoyaltyPercentage")) / 100;
    }

    /** The orders of one of the caller's books with each order's split. */
    private static List<JsonObject> payouts(StubServer.Req r) {
        JsonObject b = r.db.find("books", "BookSrNo", r.p("BookSrNo"));
        if (b == null || !s(b, "UserID").equals(r.me().get("UserID").getAsString())) throw fail("This book was not found.");
        List<JsonObject> sold = r.db.where("orders", "BookSrNo", s(b, "BookSrNo"));
        sold.sort(Store.newest("OrderSrNo"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject ord : sold) {
            double[] sp = split(r.db, ord);
            out.add(obj("OrderSrNo", s(ord, "OrderSrNo"), "OrderType", s(ord, "OrderType"), "Qty", s(ord, "Qty"), "BookPrice", s(ord, "BookPrice"),
                    "PODActualPrice", s(ord, "OrderType").equals("POD") ? s(ord, "BookPrice") : "", "PODDiscount", "0",
                    "AdminPercentage", money(sp[4]), "AdminReceivedAmount", money(sp[1]), "AgentPercentage", money(sp[5]),
                    "AgentReceivedAmount", money(sp[2]), "UserPercentage", money(sp[6]), "UserReceivedAmount", money(sp[3]),
                    "TotalAdminReceived", money(sp[1]), "TotalUserReceived", money(sp[3]), "EntryDate", s(ord, "EntryDate")));
        }
        return out;
    }

    private static String sha512(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-512").digest(text.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
