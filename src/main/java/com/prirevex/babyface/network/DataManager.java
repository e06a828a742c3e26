/*
 * Wraps one RetrofitService so callers pass only request-specific values: each method forwards its
 * arguments to the service method of the same name (deleteAccount goes to sendDeleteRequest) and
 * prepends identity values read from App. Most calls send App.client_id alone, client_id with
 * App.token, or those two plus App.memberId. Because App's static fields are read on every call
 * rather than stored, a DataManager built before App.token changes sends the new value on later
 * calls. Every method returns a raw Observable, so element types are set by RetrofitService, not
 * here.
 */
package com.prirevex.babyface.network;

import android.content.Context;

import com.prirevex.babyface.App;
import com.prirevex.babyface.network.retrofit.RetrofitHelper;
import com.prirevex.babyface.network.retrofit.RetrofitService;
import com.prirevex.babyface.util.Contact;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

public class DataManager {

    /**
     * Obtained once in the constructor and used by every call; BaseFragment builds a new
     * DataManager on each onActivityCreated.
     */
    private RetrofitService mRetrofitService;

    /**
     * A Context is needed only because RetrofitHelper.getInstance takes one; BaseFragment passes
     * its activity.
     */
    public DataManager(Context context) {
        this.mRetrofitService = RetrofitHelper.getInstance(context).getServer();
    }

    /**
     * banner, start and protocol send only App.client_id, so their requests carry no App.token
     * value.
     */
    public Observable banner() {
        return mRetrofitService.banner(App.client_id);
    }

    public Observable start() {
        return mRetrofitService.start(App.client_id);
    }

    public Observable protocol() {
        return mRetrofitService.protocol(App.client_id);
    }

    /**
     * Sends no token, unlike getmessage further down, which adds App.token and App.memberId to a
     * message id.
     */
    public Observable getMessageById(int id) {
        return mRetrofitService.getMessageById(App.client_id, id);
    }

    /**
     * The String id follows client_id and token; getUnionId and getInitCode use the same shape.
     */
    public Observable express(String id) {
        return mRetrofitService.express(App.client_id, App.token, id);
    }

    public Observable getUnionId(String id) {
        return mRetrofitService.getUnionId(App.client_id, App.token, id);
    }

    public Observable getInitCode(String id) {
        return mRetrofitService.getInitCode(App.client_id, App.token, id);
    }

    /**
     * register, retrievePasswordByLink, login and bindingAccount are the Map-taking calls that
     * omit App.token; every other Map-taking call sends it between client_id and the map.
     */
    public Observable register(Map<String, Object> map) {
        return mRetrofitService.register(App.client_id, map);
    }

    public Observable updateAccount(Map<String, Object> map) {
        return mRetrofitService.updateAccount(App.client_id, App.token, map);
    }

    public Observable addCard(Map<String, Object> map) {
        return mRetrofitService.addCard(App.client_id, App.token, map);
    }

    public Observable updateAuroraId(Map<String, Object> map) {
        return mRetrofitService.updateAuroraId(App.client_id, App.token, map);
    }

    public Observable cartUpdate(Map<String, Object> map) {
        return mRetrofitService.cartUpdate(App.client_id, App.token, map);
    }

    public Observable updatePass(Map<String, Object> map) {
        return mRetrofitService.updatePass(App.client_id, App.token, map);
    }

    public Observable addAddress(Map<String, Object> map) {
        return mRetrofitService.addAddress(App.client_id, App.token, map);
    }

    public Observable updateAddress(Map<String, Object> map) {
        return mRetrofitService.updateAddress(App.client_id, App.token, map);
    }

    public Observable retrievePasswordByLink(Map<String, Object> map) {
        return mRetrofitService.retrievePasswordByLink(App.client_id, map);
    }

    public Observable login(Map<String, Object> map) {
        return mRetrofitService.login(App.client_id, map);
    }

    public Observable bindingAccount(Map<String, Object> map) {
        return mRetrofitService.bindingAccount(App.client_id, map);
    }

    /**
     * RequestBody arguments pass through unchanged, so the caller picks media type and encoding;
     * of these calls only getGoodsList omits App.token.
     */
    public Observable getGoodsList(RequestBody map) {
        return mRetrofitService.getGoodsList(App.client_id, map);
    }

    public Observable delcart(RequestBody map) {
        return mRetrofitService.delcart(App.client_id, App.token, map);
    }

    public Observable pay(RequestBody map) {
        return mRetrofitService.pay(App.client_id, App.token, map);
    }

    public Observable generator(RequestBody map) {
        return mRetrofitService.generator(App.client_id, App.token, map);
    }

    public Observable updatePush(Map<String, Object> map) {
        return mRetrofitService.updatePush(App.client_id, App.token, map);
    }

    public Observable confirm(RequestBody map) {
        return mRetrofitService.confirm(App.client_id, App.token, map);
    }

    /**
     * collect(Map) and collect(int) reach two different service overloads: this one sends a
     * caller-built map, the other App.memberId with paging values.
     */
    public Observable collect(Map<String, Object> map) {
        return mRetrofitService.collect(App.client_id, App.token, map);
    }
    public Observable cartAdd(Map<String, Object> map) {
        return mRetrofitService.cartAdd(App.client_id,App.token,map);
    }


    public Observable addNotice(Map<String, Object> map) {
        return mRetrofitService.addNotice(App.client_id, App.token, map);
    }

    /**
     * memberId comes from the caller here and in cart, not from App.memberId, so the caller
     * decides which member the request names.
     */
    public Observable cancelCollect(int memberId, int goodsId) {
        return mRetrofitService.cancelCollect(App.client_id, App.token, memberId, goodsId);
    }

    /**
     * The three ints go out in the order memberId, current, size; swapping current and size would
     * still compile.
     */
    public Observable cart(int memberId, int current, int size) {
        return mRetrofitService.cart(App.client_id, App.token, memberId, current, size);
    }

    /**
     * card, pushStatus and getGoodsNum take no arguments because client_id, token and memberId all
     * come from App.
     */
    public Observable card() {
        return mRetrofitService.card(App.client_id, App.token, App.memberId);
    }

    public Observable pushStatus() {
        return mRetrofitService.pushStatus(App.client_id, App.token, App.memberId);
    }

    public Observable getGoodsNum() {
        return mRetrofitService.getGoodsNum(App.client_id, App.token, App.memberId);
    }

    public Observable getOrderDetailByOrderNo(int id) {
        return mRetrofitService.getOrderDetailByOrderNo(App.client_id, App.token, id);
    }

    /**
     * Looks up by a String code with client_id alone, so no token is sent.
     */
    public Observable getGoodsByGoodsCode(String id) {
        return mRetrofitService.getGoodsByGoodsCode(App.client_id, id);
    }

    /**
     * integral and message pass the caller's page number only; no page size is sent from here.
     */
    public Observable integral(int page) {
        return mRetrofitService.integral(App.client_id, App.token, App.memberId, page);
    }

    public Observable message(int page) {
        return mRetrofitService.message(App.client_id, App.token, App.memberId, page);
    }

    public Observable getInitUserList(String memberCode, int page, int type) {
        // Here page and type come from the caller, whereas collect(int) and order(int) always use
        // Contact.size as the second count.
        return mRetrofitService.getInitUserList(App.client_id, App.token, memberCode, page, type);
    }

    public Observable address() {
        return mRetrofitService.address(App.client_id, App.token, App.memberId);
    }

    public Observable getNum() {
        return mRetrofitService.getNum(App.client_id, App.token, App.memberId);
    }

    public Observable logout(String memberName) {
        // The caller supplies memberName; no memberId is sent.
        return mRetrofitService.logout(App.client_id, App.token, memberName);
    }

    public Observable getmessage(int messageId) {
        return mRetrofitService.getmessage(App.client_id, App.token, App.memberId, messageId);
    }

    /**
     * getCentermessage and ggs take an id but, like the other client_id-only calls, no token.
     */
    public Observable getCentermessage(int id) {
        return mRetrofitService.getCentermessage(App.client_id, id);
    }

    public Observable ggs(int id) {
        return mRetrofitService.ggs(App.client_id, id);
    }

    /**
     * delmessage and deleteAddress pair the id with the App.memberId current at call time.
     */
    public Observable delmessage(int id) {
        return mRetrofitService.delmessage(App.client_id, App.token, App.memberId, id);
    }

    public Observable deleteAddress(int id) {
        return mRetrofitService.deleteAddress(App.client_id, App.token, App.memberId, id);
    }

    /**
     * Both ids are caller Strings and App.memberId is not used, so customerId is the only owner
     * value sent; updateCardToDefault follows the same shape.
     */
    public Observable delCustomerCard(String customerId, String cardId) {
        return mRetrofitService.delCustomerCard(App.client_id, App.token, customerId, cardId);
    }

    public Observable updateCardToDefault(String customerId, String cardId) {
        return mRetrofitService.updateCardToDefault(App.client_id, App.token, customerId, cardId);
    }

    /**
     * From why through moudle, each call takes no argument and sends only App.client_id.
     */
    public Observable why() {
        return mRetrofitService.why(App.client_id);
    }

    public Observable gg() {
        return mRetrofitService.gg(App.client_id);
    }

    public Observable salesRanking() {
        return mRetrofitService.salesRanking(App.client_id);
    }

    public Observable grass() {
        return mRetrofitService.grass(App.client_id);
    }

    public Observable brand() {
        return mRetrofitService.brand(App.client_id);
    }

    public Observable background() {
        return mRetrofitService.background(App.client_id);
    }

    public Observable getActivityNavigation() {
        return mRetrofitService.getActivityNavigation(App.client_id);
    }

    public Observable moudle() {
        return mRetrofitService.moudle(App.client_id);
    }

    public Observable collect(int current) {
        // current is passed just before Contact.size, which fixes the per-request count. The same
        // layout is used by order(int).
        return mRetrofitService.collect(App.client_id, App.token, App.memberId, current, Contact.size);
    }

    public Observable order(int current) {
        return mRetrofitService.order(App.client_id, App.token, App.memberId, current, Contact.size);
    }

    /**
     * index_brand through about likewise send client_id alone.
     */
    public Observable index_brand() {
        return mRetrofitService.index_brand(App.client_id);
    }

    public Observable classify() {
        return mRetrofitService.classify(App.client_id);
    }

    public Observable clause() {
        return mRetrofitService.clause(App.client_id);
    }

    public Observable question() {
        return mRetrofitService.question(App.client_id);
    }

    public Observable about() {
        return mRetrofitService.about(App.client_id);
    }

    /**
     * The public name differs from the service method it calls; the body goes with client_id and
     * token.
     */
    public Observable deleteAccount(RequestBody map) {
        return mRetrofitService.sendDeleteRequest(App.client_id, App.token, map);
    }

    public Observable searchPage() {
        return mRetrofitService.searchPage(App.client_id, App.token, App.memberId);
    }

    /**
     * The only call that sends App.memberId without App.token.
     */
    public Observable getGoodsById(int id) {
        return mRetrofitService.getGoodsById(App.client_id, App.memberId, id);
    }

    /**
     * The coupon calls from here to delCouponById all send client_id, token and App.memberId,
     * followed by any caller value.
     */
    public Observable getNewCoupon() {
        return mRetrofitService.getNewCoupon(App.client_id, App.token, App.memberId);
    }

    public Observable getIndexNewCoupon() {
        return mRetrofitService.getIndexNewCoupon(App.client_id, App.token, App.memberId);
    }

    public Observable getCouponByMemberId() {
        return mRetrofitService.getCouponByMemberId(App.client_id, App.token, App.memberId);
    }

    public Observable getUsableCoupon(double money) {
        return mRetrofitService.getUsableCoupon(App.client_id, App.token, App.memberId, money);
    }

    public Observable receiveCoupon(int couponId) {
        return mRetrofitService.receiveCoupon(App.client_id, App.token, App.memberId, couponId);
    }

    public Observable delCouponById(int couponId) {
        return mRetrofitService.delCouponById(App.client_id, App.token, App.memberId, couponId);
    }

    /**
     * Sends client_id and the goods id with no token.
     */
    public Observable goodsUnit(int goodsId) {
        return mRetrofitService.goodsUnit(App.client_id, goodsId);
    }
}
