// A small stand-in for the shop's server: it serves RetrofitService's paths on loopback for the app's
// tests and the start example. All state lives in memory, seeded from shop-data.json (class path
// resource /shop/shop-data.json; its "{img}" stands for this server's img/ address, where one placeholder
// picture, placeholder.png, answers every path). Every answer is the envelope {success, status, info,
// object} that baseBean reads. Sign-in with WeChat and billing are stand-ins: the union id is made from
// the code, and payment by card stays unpaid unless a test sets cardPaymentsAccepted.
// Run alone: java -cp <test class path> shop.ShopServer PORT   (0 = any free port; prints the URL)
package shop;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;

import static java.nio.charset.StandardCharsets.UTF_8;

public class ShopServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static String img;

    /** The billing stand-in answers unpaid for cards unless a test sets this. */
    public volatile boolean cardPaymentsAccepted;

    private final HttpServer http;
    private final JsonObject seed;
    private final List<Route> routes = new ArrayList<>();
    private final Map<Integer, Goods> goods = new LinkedHashMap<>();
    private final Map<Integer, Coupon> coupons = new LinkedHashMap<>();
    private final Map<Integer, Integer> parents = new HashMap<>();
    private final Map<Integer, Member> members = new LinkedHashMap<>();
    private final List<Order> orders = new ArrayList<>();
    private final Set<String> replacedTokens = new HashSet<>();
    private int seq = 1000;

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0).url());
    }

    public static ShopServer start(int port) throws IOException {
        ShopServer s = new ShopServer(HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0));
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    private ShopServer(HttpServer http) throws IOException {
        this.http = http;
        img = url() + "img/";
        try (InputStream in = ShopServer.class.getResourceAsStream("/shop/shop-data.json")) {
            seed = GSON.fromJson(new String(in.readAllBytes(), UTF_8).replace("{img}", img), JsonObject.class);
        }
        byte[] picture;
        try (InputStream in = ShopServer.class.getResourceAsStream("/shop/placeholder.png")) {
            picture = in.readAllBytes();
        }
        for (Goods g : GSON.fromJson(seed.get("goods"), Goods[].class)) {
            goods.put(g.goodsId, g);
            for (Unit u : g.units) if (u.imgUrl == null) u.imgUrl = img + "unit" + u.unitId + ".png";
        }
        for (Coupon c : GSON.fromJson(seed.get("coupons"), Coupon[].class)) coupons.put(c.couponId, c);
        for (JsonElement c : seed.getAsJsonArray("classifies"))
            for (JsonElement t : c.getAsJsonObject().getAsJsonArray("twoLevel"))
                parents.put(t.getAsJsonObject().get("classifyId").getAsInt(), c.getAsJsonObject().get("classifyId").getAsInt());
        routes();
        seedDemo();
        http.createContext("/", this::handle);
        http.createContext("/img/", ex -> send(ex, "image/png", picture));
    }

    // ---- routes: "*" marks a members' call (token checked), "?" one that a guest (memberId 0) may make too

    private void routes() {
        for (String k : new String[]{"about", "protocol", "question", "clause", "start"}) on("GET " + k + "/get", r -> seed.get(k));
        on("GET index-gg/get", r -> seed.get("advertisements"));
        on("GET index-gg/getMessage/{Id}", r -> article(r.i("Id"), "title", "content", null));
        on("GET index-banner/list", r -> obj("records", seed.get("banners"), "total", seed.getAsJsonArray("banners").size()));
        on("GET index-banner/getMessageById/{messageId}", r -> article(r.i("messageId"), "messageTitle", "messageContent", "createTime"));
        on("GET v2/index-center-goods/getMessage/{messageId}", r -> article(r.i("messageId"), "title", "content", null));
        on("GET index/index-why/list", r -> seed.get("why"));
        on("GET index-brand/get", r -> seed.get("brands"));
        on("GET goods-brand/list", r -> seed.get("brands"));
        on("GET goods-classify/list", r -> obj("goodsClassifies", seed.get("classifies"), "allGoodsBrand", seed.get("brands")));
        on("GET index-background/get", r -> seed.get("background"));
        on("GET index-activity-navigation/getActivityNavigation", r -> seed.get("activityNavigation"));
        on("GET index-moudle/get", r -> modules());
        on("GET index-fixed-navigation-goods/grass", r -> seed.get("grass"));
        on("GET index-fixed-navigation-goods/salesRanking", r -> {
            List<Goods> top = new ArrayList<>(goods.values());
            top.sort(Comparator.comparingInt((Goods g) -> g.goodsVirtualSales).reversed());
            return obj("content", seed.getAsJsonObject("salesRanking").get("content"), "goodsListVos", map(top.subList(0, Math.min(10, top.size())),
                    g -> obj("goodsId", g.goodsId, "goodsIcon", g.icon(), "goodsName", g.goodsName, "goodsNowPrice", g.units.get(0).goodsNowPrice)));
        });
        on("?GET search/searchPage/{memberId}", r -> obj("hotWords", seed.get("hotWords"), "history", r.m == null ? new ArrayList<>() : r.m.searches));
        on("POST search/getGoodsList", this::goodsList);
        on("GET goods/getGoodsItem/{goodsId}/{memberId}", r -> {
            Goods g = goods(r.i("goodsId"));
            Member m = members.get(r.i("memberId"));
            Unit u = g.units.get(0);
            return obj("goodsId", g.goodsId, "goodsName", g.goodsName, "goodsImg", g.icon() + "," + img + "goods" + g.goodsId + "-2.png",
                    "goodsCode", g.goodsCode, "goodsVirtualSales", g.goodsVirtualSales, "onceBuyNum", g.onceBuyNum, "sku", g.sku(),
                    "develop", g.develop, "isCollect", m != null && m.collects.contains(g.goodsId) ? 1 : -1,
                    "goodsNowPrice", u.goodsNowPrice, "showPrice", u.showPrice, "integral", seed.get("goodsIntegral"),
                    "goodsItem", "<p>" + g.goodsName + "</p><p><img src=\"" + g.icon() + "\"/></p>");
        });
        on("GET goods-unit/get/{goodsId}", r -> goods(r.i("goodsId")).units);
        on("GET goods/getGoodsByGoodsCode/{goodsCode}", r -> {
            for (Goods g : goods.values()) if (g.goodsCode.equals(r.s("goodsCode"))) return g.goodsId;
            throw fail("未找到该条码对应的商品");
        });
        on("*POST goods/goods-notice/add", r -> {
            Unit u = null;
            for (Goods g : goods.values()) for (Unit x : g.units) if (x.unitId == r.i("unitId")) u = x;
            if (u == null) throw fail("商品规格不存在");
            return r.m.notices.add(u.unitId) ? "已登记到货提醒，到货后将通知您" : "您已登记过该商品的到货提醒";
        });

        // members
        on("POST member/add", r -> {
            String code = r.s("inviteCode");
            Member inviter = code == null || code.isEmpty() ? null : byCode(code);
            if (code != null && !code.isEmpty() && inviter == null) throw fail("邀请码无效");
            r.info = "注册成功";
            return login(register(newName(r.s("memberName")), password(r.s("password")), inviter));
        });
        on("POST member/login", r -> {
            if (r.i("loginType") == 2) {
                Member m = find(x -> x.unionId != null && x.unionId.equals(r.s("unionId")));
                if (m == null) throw new Fail(308, "未绑定");
                return login(m);
            }
            Member m = find(x -> x.memberName.equalsIgnoreCase(String.valueOf(r.s("memberName"))));
            if (m == null || !m.password.equalsIgnoreCase(String.valueOf(r.s("password")))) throw fail("账号或密码错误");
            return login(m);
        });
        // The union id is built from the code alone and the avatar and nickname are fixed; WeChat
        // is never asked. With WeChat's own sign-in, the code is exchanged with WeChat, which
        // returns the user's real union id and profile.
        on("GET member/getUnionId/{code}", r -> obj("unionid", "wx-" + r.s("code"), "headimgurl", img + "wx-avatar.png", "nickname", "微信用户"));
        on("POST member/bindingAccount", r -> {
            String union = r.s("unionId");
            if (union == null || union.isEmpty()) throw fail("微信授权无效");
            if (find(x -> union.equals(x.unionId)) != null) throw fail("该微信已绑定其他账号");
            Member m = find(x -> x.memberName.equalsIgnoreCase(String.valueOf(r.s("memberName"))));
            if (m == null) m = register(newName(r.s("memberName")), password(r.s("password")), null);
            else if (!m.password.equalsIgnoreCase(String.valueOf(r.s("password")))) throw fail("密码错误");
            m.unionId = union;
            return login(m);
        });
        on("*PUT member/logout/{memberName}", r -> {
            if (!r.m.memberName.equalsIgnoreCase(r.s("memberName"))) throw new Fail(302, "登录已过期");
            r.m.token = null;
            return null;
        });
        on("*POST member/updateAccount", r -> {
            if (!r.m.memberName.equalsIgnoreCase(String.valueOf(r.s("oldMemberName")))) throw fail("当前登录邮箱不正确");
            if (!r.m.password.equalsIgnoreCase(String.valueOf(r.s("password")))) throw fail("密码错误");
            r.m.memberName = newName(r.s("newMemberName"));
            r.info = "修改成功";
            return null;
        });
        on("*POST member/updatePass", r -> {
            if (!r.m.password.equalsIgnoreCase(String.valueOf(r.s("oldPassword")))) throw fail("原密码错误");
            r.m.password = password(r.s("newPassword"));
            r.info = "修改成功";
            return null;
        });
        on("POST member/retrievePasswordByLink", r -> {
            if (find(x -> x.memberName.equalsIgnoreCase(String.valueOf(r.s("memberName")))) == null) throw fail("该邮箱未注册");
            r.info = "重置密码的链接已发送到您的邮箱";
            return null;
        });
        on("*POST account/sendDeleteRequest", r -> {
            r.m.deleteRequest = r.body.toString();
            r.info = "注销申请已提交，我们会在 7 个工作日内处理";
            return null;
        });
        on("*GET member/pushStatus/{memberId}", r -> r.m.push);
        on("*POST member/updatePush", r -> r.m.push = r.i("isOpen") == 0 ? 0 : -1);
        on("*POST member/updateAuroraId", r -> r.m.auroraId = r.s("auroraId"));
        on("*GET member/getInitCode/{memberId}", r -> obj("inviteCode", r.m.inviteCode,
                "awardRules", seed.getAsJsonObject("invite").get("awardRules"), "inviteUrl", seed.getAsJsonObject("invite").get("inviteUrl")));
        // type 1: members registered with the code; type 2: those of them who paid an order (the inviter earned points)
        on("*GET member/getInitUserList/{memberCode}/{current}/{type}", r -> {
            if (!r.m.inviteCode.equals(r.s("memberCode"))) throw fail("邀请码无效");
            List<Object> list = new ArrayList<>();
            for (Member x : members.values())
                if (r.m.inviteCode.equals(x.invitedBy) && (r.i("type") == 1 || x.firstPaid > 0))
                    list.add(0, obj("memberName", x.memberName, "time", r.i("type") == 1 ? x.time : x.firstPaid));
            return page(list, r.i("current"), 10);
        });

        // cart and collection
        on("*GET member-cart/list/{memberId}/{current}/{size}", r -> page(map(r.m.cart, l -> {
            Goods g = goods.get(l.goodsId);
            return obj("cartId", l.cartId, "goodsId", l.goodsId, "unitId", l.unitId, "buyNum", l.buyNum,
                    "memberCartListVos", obj("goodsName", g.goodsName, "onceBuyNum", g.onceBuyNum, "unit", g.unit(l.unitId)));
        }), r.i("current"), r.i("size")));
        on("*GET member-cart/getGoodsNum/{memberId}", r -> r.m.cart.size());
        on("*POST member-cart/add", r -> {
            Goods g = goods(r.i("goodsId"));
            Unit u = g.unit(r.i("unitId"));
            Line l = null;
            for (Line x : r.m.cart) if (x.goodsId == g.goodsId && x.unitId == u.unitId) l = x;
            int n = r.i("buyNum") + (l == null ? 0 : l.buyNum);
            if (r.i("buyNum") < 1) throw fail("购买数量无效");
            if (n > u.unitNum) throw fail("库存不足");
            if (l == null) r.m.cart.add(0, l = new Line(seq++, g.goodsId, u.unitId));
            l.buyNum = n;
            return null;
        });
        on("*POST member-cart/update", r -> {
            Line l = null;
            for (Line x : r.m.cart) if (x.cartId == r.i("cartId")) l = x;
            if (l == null) throw fail("购物车商品不存在");
            Unit u = goods.get(l.goodsId).unit(r.i("unitId"));
            if (r.i("buyNum") < 1) throw fail("购买数量无效");
            if (r.i("buyNum") > u.unitNum) throw fail("库存不足");
            l.unitId = u.unitId;
            l.buyNum = r.i("buyNum");
            return null;
        });
        on("*POST member-cart/del", r -> {
            Set<Integer> ids = new HashSet<>();
            for (JsonElement e : r.body.getAsJsonArray("cartIds")) ids.add(e.getAsInt());
            r.m.cart.removeIf(l -> ids.contains(l.cartId));
            return null;
        });
        on("*POST member-collect/add", r -> {
            int id = goods(r.i("goodsId")).goodsId;
            if (!r.m.collects.contains(id)) r.m.collects.add(0, id);
            return null;
        });
        on("*PUT member-collect/cancel/{memberId}/{goodsId}", r -> r.m.collects.remove((Integer) r.i("goodsId")));
        on("*GET member-collect/list/{memberId}/{current}/{size}", r -> page(map(r.m.collects, id -> {
            Goods g = goods.get(id);
            return obj("goodsId", id, "goodsName", g.goodsName, "sku", g.sku(), "unit", g.units.get(0));
        }), r.i("current"), r.i("size")));

        // addresses and cards
        on("*GET member-address/list/{memberId}", r -> r.m.addresses);
        on("*POST member-address/add", r -> {
            r.m.addresses.add(address(r, seq++));
            return null;
        });
        on("*POST member-address/updateById", r -> r.m.addresses.set(r.m.addresses.indexOf(address(r.m, r.i("addressId"))), address(r, r.i("addressId"))));
        on("*DELETE member-address/delete/{memberId}/{addressId}", r -> r.m.addresses.remove(address(r.m, r.i("addressId"))));
        on("*GET member-card/list/{memberId}", r -> {
            List<Map<String, Object>> list = new ArrayList<>(r.m.cards);
            list.sort(Comparator.comparing(c -> !c.get("id").equals(r.m.defaultCard)));
            return obj("id", "cus_" + r.m.id, "defaultSource", r.m.defaultCard == null ? "" : r.m.defaultCard, "sources", obj("data", list));
        });
        on("*POST member-card/addCard", r -> {
            String c = r.s("customerId"), number = String.valueOf(r.s("number")).replaceAll("[ -]", "");
            if (c != null && !c.isEmpty() && !c.equals("cus_" + r.m.id)) throw fail("客户信息不符");
            if (!luhn(number)) throw fail("卡号无效");
            if (!String.valueOf(r.s("cvc")).matches("\\d{3,4}")) throw fail("安全码无效");
            int month = r.i("exp_month"), year = r.i("exp_year");
            if (month < 1 || month > 12 || year * 100 + month < Integer.parseInt(new SimpleDateFormat("yyyyMM").format(new Date()))) throw fail("银行卡已过期");
            String id = "card_" + seq++;
            r.m.cards.add(obj("id", id, "last4", number.substring(number.length() - 4), "expMonth", month, "expYear", year,
                    "customer", "cus_" + r.m.id, "name", r.s("name")));
            if (r.m.defaultCard == null) r.m.defaultCard = id;
            return null;
        });
        on("*PUT member-card/updateCardToDefault/{customerId}/{cardId}", r -> r.m.defaultCard = (String) card(r).get("id"));
        on("*DELETE member-card/delCustomerCard/{customerId}/{cardId}", r -> {
            r.m.cards.remove(card(r));
            if (r.s("cardId").equals(r.m.defaultCard)) r.m.defaultCard = r.m.cards.isEmpty() ? null : (String) r.m.cards.get(0).get("id");
            return null;
        });

        // coupons and points
        on("*GET coupon/getNewCoupon/{memberId}", r -> claimable(r.m, false));
        on("?GET coupon/getIndexNewCoupon/{memberId}", r -> claimable(r.m, true));
        on("*POST coupon/receiveCoupon/{memberId}/{couponId}", r -> {
            Coupon c = coupons.get(r.i("couponId"));
            if (c == null || c.command != null || expired(c)) throw fail("优惠券不可领取");
            if (r.m.claimed.contains(c.couponId)) throw fail("您已领取过该优惠券");
            if (c.integral > r.m.points) throw fail("积分不足");
            if (c.integral > 0) points(r.m, -c.integral, "兑换优惠券：" + c.couponName);
            r.m.claimed.add(c.couponId);
            r.m.coupons.add(c.couponId);
            r.info = "领取成功";
            return null;
        });
        on("*GET coupon/getCouponByMemberId/{memberId}", r -> {
            List<Object> mine = new ArrayList<>(), old = new ArrayList<>();
            for (int id : r.m.coupons) (expired(coupons.get(id)) ? old : mine).add(coupons.get(id).view());
            return obj("coupon", mine, "expire", old);
        });
        on("*GET coupon/getUsableCoupon/{memberId}/{totalPrice}", r -> {
            List<Object> list = new ArrayList<>();
            for (int id : r.m.coupons) if (!expired(coupons.get(id)) && coupons.get(id).full <= r.d("totalPrice")) list.add(coupons.get(id).view());
            return list;
        });
        on("*DELETE coupon/delCouponById/{memberId}/{couponId}", r -> {
            if (!r.m.coupons.remove((Integer) r.i("couponId"))) throw fail("优惠券不存在");
            return null;
        });
        on("*GET member-integral-record/list/{memberId}/{current}", r -> obj("integral", r.m.points, "memberIntegralRecord", page(r.m.records, r.i("current"), 10)));

        // messages
        on("*GET message/list/{memberId}/{current}", r -> page(r.m.messages, r.i("current"), 10));
        on("*GET message/get/{memberId}/{messageId}", r -> {
            Map<String, Object> x = message(r.m, r.i("messageId"));
            x.put("read", true);
            return obj("messageTitle", x.get("messageTitle"), "messageContent", x.get("messageContent"), "createTime", x.get("updateTime"));
        });
        on("*DELETE message/del/{memberId}/{messageId}", r -> r.m.messages.remove(message(r.m, r.i("messageId"))));
        on("*GET message/getNum/{memberId}", r -> r.m.messages.stream().filter(x -> !(Boolean) x.get("read")).count());

        // orders and payment
        on("*POST order/generator", r -> calc(r.m, r).view);
        on("*POST order/confirm", r -> {
            Order o = place(r.m, r);
            double need = (Double) o.calc.view.get("needPayPrice");
            if (need <= 0) {
                paid(o);
                throw new Fail(2000, o.orderNo);
            }
            return obj("orderNo", o.orderNo, "orderNeedPay", need, "orderId", o.id);
        });
        on("*GET order/list/{memberId}/{current}/{size}", r -> {
            List<Object> list = new ArrayList<>();
            for (Order o : orders) {
                if (o.member != r.m || o.status == 0) continue;
                int n = 0;
                List<Object> images = new ArrayList<>();
                for (Map<String, Object> g : o.goods()) {
                    n += (Integer) g.get("buyNum");
                    images.add(g.get("unitImg"));
                }
                list.add(obj("orderId", o.id, "orderNo", o.orderNo, "orderNum", n, "orderPrice", o.calc.view.get("needPayPrice"),
                        "orderTime", o.time, "status", o.status, "images", images));
            }
            return page(list, r.i("current"), r.i("size"));
        });
        on("*GET order/getOrderDetailByOrderNo/{orderId}", r -> details(order(r.m, o -> o.id == r.i("orderId"))));
        on("*GET order-express/{orderNo}", r -> {
            Order o = order(r.m, x -> x.orderNo.equals(r.s("orderNo")));
            return obj("orderNo", o.orderNo, "expressNo", o.expressNo, "info", GSON.toJson(o.expressNo == null ? new JsonArray() : traces(o)));
        });
        on("*POST pay/order-pay/pay", this::pay);
    }

    // ---- catalogue

    private Object article(int id, String title, String content, String time) {
        for (JsonElement e : seed.getAsJsonArray("articles")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("id").getAsInt() == id) {
                Map<String, Object> m = obj(title, a.get("title"), content, a.get("content"));
                if (time != null) m.put(time, a.get("createTime"));
                return m;
            }
        }
        throw fail("内容不存在");
    }

    private Object modules() {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("modules")) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            List<Object> contents = new ArrayList<>();
            for (JsonElement id : m.remove("goods").getAsJsonArray()) {
                Goods g = goods.get(id.getAsInt());
                contents.add(obj("fkId", g.goodsId, "imgUrl", g.icon(), "goodsName", g.goodsName,
                        "goodsNowPrice", g.units.get(0).goodsNowPrice, "showPrice", g.units.get(0).showPrice));
            }
            m.add("contents", GSON.toJsonTree(contents));
            out.add(m);
        }
        return out;
    }

    // type (Contact.java): 1 keywords, 2 category, 3 brand, 4 fixed navigation, 5 activity navigation,
    // 6 a home module's "more", 7 category of a home module; brandIds narrows; column and orderBy sort.
    private Object goodsList(Req r) {
        int type = r.i("type"), fk = r.i("fkId");
        String kw = r.s("searchKeyWords") == null ? "" : r.s("searchKeyWords").trim().toLowerCase();
        Set<Integer> brands = new HashSet<>();
        if (r.body.get("brandIds") instanceof JsonArray) for (JsonElement e : r.body.getAsJsonArray("brandIds")) brands.add(e.getAsInt());
        Set<Integer> module = new HashSet<>();
        for (JsonElement e : seed.getAsJsonArray("modules"))
            if (e.getAsJsonObject().get("moudleId").getAsInt() == fk)
                for (JsonElement id : e.getAsJsonObject().getAsJsonArray("goods")) module.add(id.getAsInt());
        List<Goods> list = new ArrayList<>();
        for (Goods g : goods.values()) {
            boolean in = type == 1 ? (g.goodsName + " " + brandName(g.brandId) + " " + g.goodsCode).toLowerCase().contains(kw)
                    : type == 2 || type == 7 ? g.classifyId == fk || Integer.valueOf(fk).equals(parents.get(g.classifyId))
                    : type == 3 ? g.brandId == fk
                    : type == 4 ? contains(g.fixed, fk)
                    : type == 5 ? contains(g.activities, fk)
                    : type == 6 && module.contains(g.goodsId);
            if (in && (brands.isEmpty() || brands.contains(g.brandId))) list.add(g);
        }
        String column = String.valueOf(r.s("column"));
        Comparator<Goods> by = column.equals("show_price") ? Comparator.comparingDouble(g -> g.units.get(0).goodsNowPrice)
                : column.equals("goods_virtual_sales") ? Comparator.comparingInt(g -> g.goodsVirtualSales) : Comparator.comparingInt(g -> g.population);
        list.sort("DESC".equals(r.s("orderBy")) ? by.reversed() : by);
        Member m = members.get(r.i("memberId"));
        if (type == 1 && m != null && !kw.isEmpty() && !m.searches.contains(kw)) m.searches.add(0, kw);
        return page(map(list, g -> obj("goodsId", g.goodsId, "goodsName", g.goodsName, "goodsIcon", g.icon(), "labelIcon", g.labelIcon,
                "develop", g.develop, "goodsVirtualSales", g.goodsVirtualSales, "goodsNowPrice", g.units.get(0).goodsNowPrice,
                "showPrice", g.units.get(0).showPrice, "sku", g.sku())), r.i("current"), r.i("size") > 0 ? r.i("size") : 10);
    }

    private String brandName(int id) {
        for (JsonElement e : seed.getAsJsonArray("brands"))
            if (e.getAsJsonObject().get("brandId").getAsInt() == id) return e.getAsJsonObject().get("brandName").getAsString();
        return "";
    }

    private Goods goods(int id) {
        Goods g = goods.get(id);
        if (g == null) throw fail("商品不存在");
        return g;
    }

    // ---- members

    private Member register(String name, String password, Member inviter) {
        Member m = new Member();
        m.id = members.size() + 1;
        m.memberName = name;
        m.password = password;
        m.inviteCode = "BF" + (1000 + m.id);
        m.invitedBy = inviter == null ? null : inviter.inviteCode;
        m.time = System.currentTimeMillis();
        members.put(m.id, m);
        points(m, seed.get("registerPoints").getAsDouble(), "注册赠送积分");
        message(m, "欢迎加入", "<p>欢迎您注册成为会员，已赠送 " + seed.get("registerPoints").getAsInt() + " 积分。</p>");
        return m;
    }

    // one session per member: a later login replaces the token, which then answers 307
    private Object login(Member m) {
        if (m.token != null) replacedTokens.add(m.token);
        m.token = UUID.randomUUID().toString().replace("-", "");
        return obj("id", m.id, "token", m.token, "memberName", m.memberName);
    }

    private String newName(String name) {
        if (name == null || !name.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail("请输入正确的邮箱");
        if (find(x -> x.memberName.equalsIgnoreCase(name)) != null) throw fail("该邮箱已注册");
        return name;
    }

    private static String password(String md5) {
        if (md5 == null || !md5.matches("[0-9a-fA-F]{32}")) throw fail("密码格式不正确");
        return md5;
    }

    private Member byCode(String code) {
        return find(x -> x.inviteCode.equalsIgnoreCase(code));
    }

    private Member find(Function<Member, Boolean> test) {
        for (Member m : members.values()) if (test.apply(m)) return m;
        return null;
    }

    private void points(Member m, double n, String remarks) {
        m.points = r2(m.points + n);
        m.records.add(0, obj("time", now(), "remarks", remarks, "type", n < 0 ? -1 : 1, "integral", Math.abs(n)));
    }

    private void message(Member m, String title, String content) {
        m.messages.add(0, obj("messageId", seq++, "messageTitle", title, "messageContent", content, "updateTime", now(), "read", false));
    }

    private Map<String, Object> message(Member m, int id) {
        for (Map<String, Object> x : m.messages) if ((Integer) x.get("messageId") == id) return x;
        throw fail("消息不存在");
    }

    private Map<String, Object> address(Req r, int id) {
        return obj("id", id, "memberName", r.s("memberName"), "receivePhone", r.s("receivePhone"), "address", r.s("address"),
                "state", r.s("state"), "dictrictName", r.s("dictrictName"), "postalCode", r.s("postalCode"));
    }

    private Map<String, Object> address(Member m, int id) {
        for (Map<String, Object> a : m.addresses) if ((Integer) a.get("id") == id) return a;
        throw fail("地址不存在");
    }

    private Map<String, Object> card(Req r) {
        if (!("cus_" + r.m.id).equals(r.s("customerId"))) throw fail("客户信息不符");
        for (Map<String, Object> c : r.m.cards) if (c.get("id").equals(r.s("cardId"))) return c;
        throw fail("银行卡不存在");
    }

    private static boolean luhn(String n) {
        if (!n.matches("\\d{13,19}")) return false;
        int sum = 0;
        for (int i = 0; i < n.length(); i++) {
            int d = n.charAt(n.length() - 1 - i) - '0';
            sum += i % 2 == 1 ? (d * 2 > 9 ? d * 2 - 9 : d * 2) : d;
        }
        return sum % 10 == 0;
    }

    private List<Object> claimable(Member m, boolean newOnly) {
        List<Object> list = new ArrayList<>();
        for (Coupon c : coupons.values())
            if (c.command == null && !expired(c) && (m == null || !m.claimed.contains(c.couponId)) && (!newOnly || c.newMember)) list.add(c.view());
        return list;
    }

    private static boolean expired(Coupon c) {
        return c.useEndTime.compareTo(new SimpleDateFormat("yyyy-MM-dd").format(new Date())) < 0;
    }

    // ---- orders: 100 points pay 1; a paid order earns 2 points per 1 unless points were spent on it

    private Calc calc(Member m, Req r) {
        Calc c = new Calc();
        List<Object> list = new ArrayList<>();
        double total = 0, discount = 0, coupon = 0;
        for (JsonElement e : r.body.getAsJsonArray("orderItems")) {
            Req it = new Req(e.getAsJsonObject());
            Goods g = goods(it.i("goodsId"));
            Unit u = g.unit(it.i("unitId"));
            int n = it.i("buyNum");
            if (n < 1) throw fail("购买数量无效");
            c.lines.add(new Object[]{u, n});
            total += u.goodsNowPrice * n;
            discount += Math.max(0, u.showPrice - u.goodsNowPrice) * n;
            list.add(obj("goodsId", g.goodsId, "unitId", u.unitId, "goodsName", g.goodsName, "unitName", u.title, "unitImg", u.imgUrl,
                    "goodsNowPrice", u.goodsNowPrice, "showPrice", u.showPrice, "buyNum", n));
        }
        if (list.isEmpty()) throw fail("请选择商品");
        total = r2(total);
        List<String> msg = new ArrayList<>();
        Coupon cp = coupons.get(r.i("couponId"));
        if (r.i("couponId") != 0 && (cp == null || !m.coupons.contains(cp.couponId) || expired(cp) || total < cp.full)) msg.add("该优惠券不可用");
        else if (cp != null) coupon += (c.coupon = cp).amount;
        String cmd = r.s("couponCommand");
        if (cmd != null && !cmd.isEmpty()) {
            Coupon x = null;
            for (Coupon y : coupons.values()) if (cmd.equalsIgnoreCase(y.command)) x = y;
            if (x == null || expired(x)) msg.add("优惠码无效");
            else if (m.commands.contains(x.command)) msg.add("优惠码已使用");
            else if (total < x.full) msg.add("订单满 " + x.full + " 才可使用该优惠码");
            else coupon += (c.command = x).amount;
        }
        coupon = Math.min(coupon, total);
        double points = Math.floor(r.d("integral"));
        if (points > m.points) {
            msg.add("积分不足");
            points = 0;
        }
        c.points = (int) Math.min(points, Math.floor((total - coupon) * 100));
        double subtotal = r2(total - coupon - c.points / 100.0), shipping = 0, freeAbove = 0;
        int post = r.i("postType") == 1 ? 1 : 0, receiving = r.i("receivingType");
        Object remote = null;
        if (receiving == 0) {
            JsonObject p = seed.getAsJsonArray("posts").get(post).getAsJsonObject();
            freeAbove = p.get("freeAbove").getAsDouble();
            shipping = subtotal >= freeAbove ? 0 : p.get("postage").getAsDouble();
            for (Map<String, Object> a : m.addresses) if (c.address == null || (Integer) a.get("id") == r.i("fkId")) c.address = new LinkedHashMap<>(a);
            if (c.address != null) {
                JsonElement extra = seed.getAsJsonObject("remoteAreas").get(String.valueOf(c.address.get("state")));
                c.surcharge = extra == null ? 0 : extra.getAsDouble();
                remote = obj("type", p.get("type").getAsString(), "increasedPostage", c.surcharge);
            }
        } else {
            for (JsonElement e : seed.getAsJsonArray("pickups"))
                if (c.pickup == null || e.getAsJsonObject().get("id").getAsInt() == r.i("fkId")) c.pickup = e.getAsJsonObject();
        }
        c.view = obj("goodsList", list, "orderTotalPrice", total, "discountTotal", r2(discount),
                "totalIntegral", m.points, "integralDeduction", r2(c.points / 100.0), "couponDeduction", r2(coupon), "subtotal", subtotal,
                "shippingPrice", shipping, "postage_where", freeAbove, "remoteAreas", remote, "memberAddress", c.address,
                "receivingAddress", c.pickup, "needPayPrice", r2(subtotal + shipping + c.surcharge),
                "defaultSelect", post, "showSelect", receiving == 0 ? 1 : 0, "msg", String.join("；", msg));
        return c;
    }

    private Order place(Member m, Req r) {
        Calc c = calc(m, r);
        if (!c.view.get("msg").equals("")) throw fail((String) c.view.get("msg"));
        if (r.i("receivingType") == 0 && c.address == null) throw fail("请选择收货地址");
        for (Object[] l : c.lines) if ((Integer) l[1] > ((Unit) l[0]).unitNum) throw fail(((Unit) l[0]).title + " 库存不足");
        for (Object[] l : c.lines) {
            Unit u = (Unit) l[0];
            u.unitNum -= (Integer) l[1];
            m.cart.removeIf(x -> x.unitId == u.unitId);
        }
        if (c.coupon != null && c.coupon.type == 0) m.coupons.remove((Integer) c.coupon.couponId);
        if (c.command != null && c.command.type == 0) m.commands.add(c.command.command);
        if (c.points > 0) points(m, -c.points, "订单抵扣");
        Order o = new Order();
        o.id = seq++;
        o.orderNo = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + o.id;
        o.member = m;
        o.calc = c;
        o.time = now();
        o.remarks = r.s("remarks");
        JsonObject info = r.body.getAsJsonObject("memberInfo");
        o.contacts = info == null ? m.memberName : info.get("realName").getAsString();
        o.phone = info == null ? "" : info.get("phone").getAsString();
        orders.add(0, o);
        message(m, "订单已提交", "<p>您的订单 " + o.orderNo + " 已提交，请尽快完成支付。</p>");
        return o;
    }

    private void paid(Order o) {
        Member m = o.member;
        o.status = 1;
        if (o.calc.points == 0) points(m, r2((Double) o.calc.view.get("orderTotalPrice") * 2), "购物获得积分：" + o.orderNo);
        if (m.firstPaid == 0) {
            m.firstPaid = System.currentTimeMillis();
            Member inviter = m.invitedBy == null ? null : byCode(m.invitedBy);
            if (inviter != null) points(inviter, seed.get("inviteReward").getAsDouble(), "邀请好友奖励：" + m.memberName);
        }
        for (Map<String, Object> g : o.goods()) goods.get((Integer) g.get("goodsId")).goodsVirtualSales += (Integer) g.get("buyNum");
        message(m, "支付成功", "<p>您的订单 " + o.orderNo + " 已支付成功，我们会尽快为您发货。</p>");
    }

    private Order order(Member m, Function<Order, Boolean> test) {
        for (Order o : orders) if (o.member == m && test.apply(o)) return o;
        throw fail("订单不存在");
    }

    // the steps of a shipped order, from the time it was shipped to its receiving address
    private static List<Object> traces(Order o) {
        String[] steps = {"商家已发货，运单号 " + o.expressNo + "，包裹已交给澳洲邮政", "包裹已到达 " + o.calc.address.get("state") + " 分拣中心",
                "包裹正在派送至 " + o.calc.address.get("dictrictName") + "，请保持电话畅通"};
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < steps.length; i++) list.add(obj("time", time(o.shipped + i * 36000000L), "context", steps[i]));
        return list;
    }

    private Object details(Order o) {
        Map<String, Object> v = o.calc.view;
        List<Object> goodsVo = map(o.goods(), g -> obj("goodsId", g.get("goodsId"), "goodsImg", g.get("unitImg"), "goodsName", g.get("goodsName"),
                "unitName", g.get("unitName"), "goodsNum", g.get("buyNum"),
                "goodsPriceInfo", GSON.toJson(obj("goodsNowPrice", g.get("goodsNowPrice"), "showPrice", g.get("showPrice")))));
        JsonObject p = o.calc.pickup;
        return obj("orderId", o.id, "orderNo", o.orderNo, "orderFinishFime", o.time, "orderDesc", o.remarks, "status", o.status,
                "orderTotal", v.get("orderTotalPrice"), "discountTotal", v.get("discountTotal"), "receivingWay", p == null ? 0 : 1,
                "orderExpressNo", o.expressNo == null ? "" : o.expressNo, "memberAddress", o.calc.address,
                "receiving", p == null ? null : obj("contacts", o.contacts, "address", p.get("address"), "phone", o.phone.isEmpty() ? p.get("phone") : o.phone),
                "goodsVoList", goodsVo, "orderNeedPay", v.get("needPayPrice"), "integral_money", v.get("integralDeduction"),
                "remoteAreas", v.get("remoteAreas") == null ? null : GSON.toJson(v.get("remoteAreas")), "coupons_money", v.get("couponDeduction"),
                "subtotal", v.get("subtotal"), "postage_where", v.get("postage_where"), "postage", v.get("shippingPrice"));
    }

    // type 1 WeChat, 2 Alipay: the SDK parameters of the order, never paid here; 3 card: paid only if accepted
    private Object pay(Req r) throws Exception {
        Order o = order(r.m, x -> x.orderNo.equals(r.s("orderNo")));
        if (o.status != 0) throw fail("订单已支付");
        String amount = String.format("%.2f", (Double) o.calc.view.get("needPayPrice"));
        // The prepay id is "wx" plus the order number, and the sign is made here with the seed's
        // key. In WeChat Pay, the prepay id is issued by WeChat's unified-order call before the
        // app gets these parameters.
        if (r.i("type") == 1) {
            JsonObject w = seed.getAsJsonObject("wechat");
            String nonce = UUID.randomUUID().toString().replace("-", ""), time = String.valueOf(System.currentTimeMillis() / 1000);
            String sign = md5("appid=" + w.get("appid").getAsString() + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid="
                    + w.get("partnerid").getAsString() + "&prepayid=wx" + o.orderNo + "&timestamp=" + time + "&key=" + w.get("key").getAsString());
            return obj("weChat", obj("sdk_params", obj("partnerid", w.get("partnerid").getAsString(), "prepayid", "wx" + o.orderNo,
                    "noncestr", nonce, "timestamp", time, "sign", sign.toUpperCase())));
        }
        if (r.i("type") == 2) {
            String biz = GSON.toJson(obj("out_trade_no", o.orderNo, "total_amount", amount, "subject", "订单 " + o.orderNo, "product_code", "QUICK_MSECURITY_PAY"));
            // The order string is signed with a plain MD5 of itself, with no key. Alipay's app
            // payment signs these parameters with the merchant's RSA key.
            String s = "app_id=" + seed.getAsJsonObject("alipay").get("appId").getAsString() + "&biz_content=" + URLEncoder.encode(biz, "UTF-8")
                    + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=MD5&timestamp=" + URLEncoder.encode(now(), "UTF-8") + "&version=1.0";
            return obj("aliPay", obj("sdk_params", s + "&sign=" + md5(s)));
        }
        if (r.i("type") != 3) throw fail("不支持的支付方式");
        JsonObject card = r.body.getAsJsonObject("card");
        String id = card == null || !card.has("cardId") ? null : card.get("cardId").getAsString();
        if (r.m.cards.stream().noneMatch(c -> c.get("id").equals(id))) throw fail("请选择有效的银行卡");
        if (!cardPaymentsAccepted) throw fail("支付未成功");
        paid(o);
        r.info = "支付成功";
        return obj("orderNo", o.orderNo, "paid", amount);
    }

    // a member to log in with: its order paid and shipped, so the order, logistics and points screens have data
    private void seedDemo() {
        JsonObject d = seed.getAsJsonObject("demo");
        Member m = register(d.get("memberName").getAsString(), d.get("password").getAsString(), null);
        m.addresses.add(address(new Req(d.getAsJsonObject("address")), seq++));
        for (JsonElement e : d.getAsJsonArray("coupons")) {
            m.claimed.add(e.getAsInt());
            m.coupons.add(e.getAsInt());
        }
        JsonObject body = new JsonObject();
        body.add("orderItems", d.get("orderItems"));
        Order o = place(m, new Req(body));
        paid(o);
        o.status = 2;
        o.expressNo = d.get("expressNo").getAsString();
        o.shipped = System.currentTimeMillis() - 86400000L; // a day ago, so that every step of its logistics has happened
        o.time = time(o.shipped - 3600000L);
    }

    // ---- HTTP

    private void on(String spec, Handler h) {
        Route rt = new Route();
        rt.guard = "*?".indexOf(spec.charAt(0)) + 1;
        String[] s = spec.substring(rt.guard > 0 ? 1 : 0).split(" ");
        rt.method = s[0];
        rt.parts = s[1].split("/");
        rt.handler = h;
        routes.add(rt);
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String info = "操作成功";
        Object payload = null;
        try {
            Req r = new Req(new JsonObject());
            String q = ex.getRequestURI().getRawQuery(), body = new String(ex.getRequestBody().readAllBytes(), UTF_8).trim();
            if (String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).startsWith("application/x-www-form-urlencoded")) q = q == null ? body : q + "&" + body;
            if (q != null) for (String kv : q.split("&")) if (kv.indexOf('=') > 0) r.p.put(dec(kv.substring(0, kv.indexOf('='))), dec(kv.substring(kv.indexOf('=') + 1)));
            if (body.startsWith("{")) r.body = GSON.fromJson(body, JsonObject.class);
            String[] segs = ex.getRequestURI().getRawPath().replaceFirst("^/+(api/app/)?", "").split("/");
            Route route = null;
            for (Route rt : routes) if (route == null && rt.method.equals(ex.getRequestMethod()) && rt.match(segs, r.p)) route = rt;
            String client = ex.getRequestHeaders().getFirst("client_id");
            if (client == null || client.isEmpty()) throw new Fail(401, "缺少 client_id");
            if (route == null) throw new Fail(404, "接口不存在");
            if (route.guard > 0 && !(route.guard == 2 && r.i("memberId") == 0)) {
                String token = ex.getRequestHeaders().getFirst("token");
                r.m = token == null || token.isEmpty() ? null : find(x -> token.equals(x.token));
                if (r.m == null && replacedTokens.contains(token)) throw new Fail(307, "您的账号已在其他设备登录");
                if (r.m == null || r.i("memberId") != 0 && r.i("memberId") != r.m.id) throw new Fail(302, "登录已过期");
            }
            payload = route.handler.run(r);
            if (r.info != null) info = r.info;
        } catch (Fail f) {
            status = f.status;
            info = f.getMessage();
        } catch (Exception e) {
            status = 500;
            info = "服务器错误：" + e;
            e.printStackTrace();
        }
        send(ex, "application/json; charset=utf-8", GSON.toJson(obj("success", status == 200, "status", status, "info", info, "object", payload)).getBytes(UTF_8));
    }

    private static void send(HttpExchange ex, String type, byte[] out) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    // ---- helpers

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static <T> List<Object> map(List<T> list, Function<T, Object> f) {
        List<Object> out = new ArrayList<>();
        for (T t : list) out.add(f.apply(t));
        return out;
    }

    static Map<String, Object> page(List<?> all, int current, int size) {
        int from = Math.min(all.size(), Math.max(0, current - 1) * size);
        return obj("records", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))), "total", all.size(), "current", current, "size", size);
    }

    static double r2(double x) {
        return Math.round(x * 100) / 100.0;
    }

    static boolean contains(int[] a, int x) {
        for (int y : a) if (y == x) return true;
        return false;
    }

    static String now() {
        return time(System.currentTimeMillis());
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    static String dec(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static String md5(String s) throws Exception {
        StringBuilder b = new StringBuilder();
        for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(UTF_8))) b.append(String.format("%02x", x));
        return b.toString();
    }

    static Fail fail(String info) {
        return new Fail(400, info);
    }

    static class Fail extends RuntimeException {
        final int status;

        Fail(int status, String info) {
            super(info);
            this.status = status;
        }
    }

    interface Handler {
        Object run(Req r) throws Exception;
    }

    static class Route {
        String method;
        String[] parts;
        int guard;
        Handler handler;

        boolean match(String[] segs, Map<String, String> p) {
            if (segs.length != parts.length) return false;
            Map<String, String> got = new HashMap<>();
            for (int i = 0; i < segs.length; i++) {
                if (parts[i].startsWith("{")) got.put(parts[i].substring(1, parts[i].length() - 1), dec(segs[i]));
                else if (!parts[i].equals(segs[i])) return false;
            }
            p.putAll(got);
            return true;
        }
    }

    /** A request: path, query and form parameters, then the JSON body's members. */
    static class Req {
        final Map<String, String> p = new HashMap<>();
        JsonObject body;
        Member m;
        String info;

        Req(JsonObject body) {
            this.body = body;
        }

        String s(String k) {
            if (p.containsKey(k)) return p.get(k);
            JsonElement e = body.get(k);
            return e == null || !e.isJsonPrimitive() ? null : e.getAsString();
        }

        double d(String k) {
            String v = s(k);
            return v == null || v.isEmpty() ? 0 : Double.parseDouble(v);
        }

        int i(String k) {
            return (int) d(k);
        }
    }

    static class Goods {
        int goodsId, classifyId, brandId, onceBuyNum, goodsVirtualSales, population;
        String goodsName, goodsCode, develop, labelIcon;
        int[] fixed = {}, activities = {};
        List<Unit> units;

        String icon() {
            return img + "goods" + goodsId + ".png";
        }

        String sku() {
            int n = units.stream().mapToInt(u -> u.unitNum).sum();
            return n > 10 ? "库存充足" : n > 0 ? "库存紧张" : "暂时缺货";
        }

        Unit unit(int id) {
            for (Unit u : units) if (u.unitId == id) return u;
            throw fail("商品规格不存在");
        }
    }

    static class Unit {
        int unitId, unitNum;
        String title, imgUrl;
        double goodsNowPrice, showPrice;
    }

    static class Coupon {
        int couponId, type, integral;
        double amount, full;
        String couponName, useEndTime, couponDescribe, couponImg, command;
        boolean newMember;

        Map<String, Object> view() {
            long cents = Math.round(amount * 100);
            return obj("couponId", couponId, "couponName", couponName, "integerDigit", String.valueOf(cents / 100),
                    "decimalDigit", String.format("%02d", cents % 100), "useEndTime", useEndTime, "couponDescribe", couponDescribe,
                    "type", type, "couponImg", couponImg);
        }
    }

    static class Line {
        final int cartId, goodsId;
        int unitId, buyNum;

        Line(int cartId, int goodsId, int unitId) {
            this.cartId = cartId;
            this.goodsId = goodsId;
            this.unitId = unitId;
        }
    }

    static class Member {
        int id, push;
        String memberName, password, token, unionId, inviteCode, invitedBy, auroraId, defaultCard, deleteRequest;
        double points;
        long time, firstPaid;
        final List<Line> cart = new ArrayList<>();
        final List<Integer> collects = new ArrayList<>(), coupons = new ArrayList<>();
        final Set<Integer> claimed = new HashSet<>(), notices = new HashSet<>();
        final Set<String> commands = new HashSet<>();
        final List<String> searches = new ArrayList<>();
        final List<Map<String, Object>> addresses = new ArrayList<>(), cards = new ArrayList<>(), records = new ArrayList<>(), messages = new ArrayList<>();
    }

    static class Calc {
        final List<Object[]> lines = new ArrayList<>();
        Map<String, Object> view, address;
        JsonObject pickup;
        Coupon coupon, command;
        int points;
        double surcharge;
    }

    static class Order {
        int id, status;
        String orderNo, time, remarks, contacts, phone, expressNo;
        long shipped;
        Member member;
        Calc calc;

        @SuppressWarnings("unchecked")
        List<Map<String, Object>> goods() {
            return (List<Map<String, Object>>) calc.view.get("goodsList");
        }
    }
}
