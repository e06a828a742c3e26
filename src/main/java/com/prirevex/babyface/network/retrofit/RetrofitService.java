/*
 * Declares the app's REST API as a Retrofit interface. Each method maps to one HTTP call under the
 * base URL and returns an RxJava Observable of baseBean, the shared envelope that
 * ServerResultFunction can unwrap into a status, an info text and a payload. Every call sends a
 * client_id header. Calls tied to a signed-in member also send a token header and usually put the
 * member id in the path. The calls cover app settings and home-page content, catalogue and search,
 * cart, favourites, orders and payment, addresses, bank cards, coupons, messages, push settings,
 * and login, registration and profile changes.
 */
package com.prirevex.babyface.network.retrofit;

import com.prirevex.babyface.entity.base.baseBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface RetrofitService {

    /**
     * Fields of an interface are implicitly public static final, so this is a constant that can be
     * read as RetrofitService.baseUrl. Relative paths such as "api/app/about/get" are resolved
     * against the base URL. The two paths that start with a slash, clause and updateAddress, are
     * resolved from the host root instead. This gives the same URL only while the base URL has no
     * path of its own.
     */
    String baseUrl = "https://app.example";


    //获取基本配置
    @GET("api/app/about/get")
    Observable<baseBean> about(@Header("client_id") String clientId);

    //隐私协议
    @GET("api/app/protocol/get")
    Observable<baseBean> protocol(@Header("client_id") String clientId);

    //好用问题
    @GET("api/app/question/get")
    Observable<baseBean> question(@Header("client_id") String clientId);

    //条款
   @GET("/api/app/clause/get")
    Observable<baseBean> clause(@Header("client_id") String clientId);

    //获取通知顶部弹窗消息
    @GET("api/app/index-gg/get")
    Observable<baseBean> gg(@Header("client_id") String clientId);


    /**
     * Fetches one top-bar notice by its id and, like gg, moudle and banner, sends no token header.
     * An int path value is written in its decimal string form, so Id 42 requests
     * api/app/index-gg/getMessage/42. Negative ids are written the same way, with a leading minus
     * sign.
     */
    @GET("api/app/index-gg/getMessage/{Id}")
    Observable<baseBean> ggs(@Header("client_id") String clientId,
                                  @Path("Id") int Id);


    //首页get
    @GET("api/app/index-moudle/get")
    Observable<baseBean> moudle(@Header("client_id") String clientId);

    //首页获取轮播图
    @GET("api/app/index-banner/list")
    Observable<baseBean> banner(@Header("client_id") String clientId);


    //bannerUrl
    @GET("api/app/index-banner/getMessageById/{messageId}")
    Observable<baseBean> getMessageById(@Header("client_id") String clientId,
                                  @Path("messageId") int messageId);

    /**
     * Detail for a centre-goods entry on the home page; its path has a v2 segment but it returns
     * the same envelope type. messageId 7 gives api/app/v2/index-center-goods/getMessage/7. Paged
     * lists in this interface put page numbers in the path: cart, the GET collect and order take
     * {current} and {size}, while integral and message take only {current} and send no size.
     */
    @GET("api/app/v2/index-center-goods/getMessage/{messageId}")
    Observable<baseBean> getCentermessage(@Header("client_id") String clientId,
                                        @Path("messageId") int messageId);

    //首页获取为什么选择我们
    @GET("api/app/index/index-why/list")
    Observable<baseBean> why(@Header("client_id") String clientId);

    //首页获取品牌
    @GET("api/app/index-brand/get")
    Observable<baseBean> index_brand(@Header("client_id") String clientId);
    /**
     * 品牌列表
     */
    @GET("api/app/goods-brand/list")
    Observable<baseBean> brand(@Header("client_id") String clientId);


    /**
     * 品牌分类
     */
    @GET("api/app/goods-classify/list")
    Observable<baseBean> classify(@Header("client_id") String clientId);


    /**
     * 首页背景图获取
     */
    @GET("api/app/index-background/get")
    Observable<baseBean> background(@Header("client_id") String clientId);


    /**
     * 初始化手机号
     */
    @GET("api/app/member/getInitCode/{memberId}")
    Observable<baseBean> getInitCode(@Header("client_id") String clientId,
                                     @Header("token") String token,
                                     @Path("memberId") String memberId);

    /**
     * 注册手机号
     */
    @GET("api/app/member/getInitUserList/{memberCode}/{current}/{type}")
    Observable<baseBean> getInitUserList(@Header("client_id") String clientId,
                                     @Header("token") String token,
                                     @Path("memberCode") String memberId,
                                     @Path("current") int current,
                                     @Path("type") int type);



    /**
     * 精选草本列表
     */
    @GET("api/app/index-fixed-navigation-goods/grass")
    Observable<baseBean> grass(@Header("client_id") String clientId);


    /**
     * 热销排行列表
     */
    @GET("api/app/index-fixed-navigation-goods/salesRanking")
    Observable<baseBean> salesRanking(@Header("client_id") String clientId);

    /**
     * 购物车列表
     */
    @GET("api/app/member-cart/list/{memberId}/{current}/{size}")
    Observable<baseBean> cart(@Header("client_id") String clientId,
                              @Header("token") String token,
                              @Path("memberId") int memberId,
                              @Path("current") int current,
                              @Path("size") int size);

    /**
     * 查购物车数量
     */
    @GET("api/app/member-cart/getGoodsNum/{memberId}")
    Observable<baseBean> getGoodsNum(@Header("client_id") String clientId,
                              @Header("token") String token,
                              @Path("memberId") int memberId);

    /**
     * 购物车删除
     */
    @POST("api/app/member-cart/del")
    Observable<baseBean> delcart(@Header("client_id") String clientId,
                                 @Header("token") String token,
                                 @Body RequestBody body);
    /**
     * 加入购物车
     */
    @POST("api/app/member-cart/add")
    Observable<baseBean> cartAdd(@Header("client_id") String clientId,
                                 @Header("token") String token,
                                 @QueryMap Map<String, Object> maps);

    /**
     * 更新购物车
     */
    @POST("api/app/member-cart/update")
    Observable<baseBean> cartUpdate(@Header("client_id") String clientId,
                                 @Header("token") String token,
                                 @QueryMap Map<String, Object> maps);
    /**
     * 收藏列表
     */
    @GET("api/app/member-collect/list/{memberId}/{current}/{size}")
    Observable<baseBean> collect(@Header("client_id") String clientId,
                                 @Header("token") String token,
                                 @Path("memberId") int memberId,
                                 @Path("current") int current,
                                 @Path("size") int size);


    /**
     * 取消收藏 取消
     */
    @PUT("api/app/member-collect/cancel/{memberId}/{goodsId}")
    Observable<baseBean> cancelCollect(@Header("client_id") String clientId,
                                       @Header("token") String token,
                                 @Path("memberId") int memberId,
                                 @Path("goodsId") int goodsId);

    /**
     * 静默登录
     */
    @GET("api/app/member/getUnionId/{code}")
    Observable<baseBean> getUnionId(@Header("client_id") String clientId,
                                      @Header("token") String token,
                                      @Path("code") String code);


    /**
     * 添加收藏
     */
    @POST("api/app/member-collect/add")
    Observable<baseBean> collect(@Header("client_id") String clientId,
                                 @Header("token") String token,
                                 @QueryMap Map<String, Object> maps);

    /**
     * 积分记录
     */
    @GET("api/app/member-integral-record/list/{memberId}/{current}")
    Observable<baseBean> integral(@Header("client_id") String clientId,
                                  @Header("token") String token,
                                  @Path("memberId") int memberId,
                                  @Path("current") int current);

    /**
     * 消息列表
     */
    @GET("api/app/message/list/{memberId}/{current}")
    Observable<baseBean> message(@Header("client_id") String clientId,
                                 @Header("token") String token,
                                 @Path("memberId") int memberId,
                                 @Path("current") int current);


    /**
     * 获取消息
     */
    @GET("api/app/message/get/{memberId}/{messageId}")
    Observable<baseBean> getmessage(@Header("client_id") String clientId,
                                  @Header("token") String token,
                                  @Path("memberId") int memberId,
                                  @Path("messageId") int messageId);

    /**
     * 删除消息
     */
    @DELETE("api/app/message/del/{memberId}/{messageId}")
    Observable<baseBean> delmessage(@Header("client_id") String clientId,
                                  @Header("token") String token,
                                  @Path("memberId") int memberId,
                                    @Path("messageId") int messageId);


    /**
     * 消息读记录
     */
    @GET("api/app/message/getNum/{memberId}")
    Observable<baseBean> getNum(@Header("client_id") String clientId,
                                 @Header("token") String token,
                                 @Path("memberId") int memberId);

    /**
     * 添加订单 生成订单
     */
    @POST("api/app/order/generator")
    Observable<baseBean> generator(@Header("client_id") String clientId,
                                   @Header("token") String token,
                                   @Body RequestBody body);

    /**
     * 根据orderId获取订单详情
     */
    @GET("api/app/order/getOrderDetailByOrderNo/{orderId}")
    Observable<baseBean> getOrderDetailByOrderNo(@Header("client_id") String clientId,
                                                 @Header("token") String token,
                                                 @Path("orderId") int orderId);
    /**
     * 订单支付
     */
    @POST("api/app/pay/order-pay/pay")
    Observable<baseBean> pay(@Header("client_id") String clientId,
                                  @Header("token") String token,
                                  @Body RequestBody body);
    /**
     * 订单
     */
    @GET("api/app/order/list/{memberId}/{current}/{size}")
    Observable<baseBean> order(@Header("client_id") String clientId,
                               @Header("token") String token,
                               @Path("memberId") int memberId,
                               @Path("current") int current,
                               @Path("size") int size);

    /**
     * 订单下单详情
     */
    @POST("api/app/order/confirm")
    Observable<baseBean> confirm(@Header("client_id") String clientId,
                                 @Header("token") String token,
                                 @Body RequestBody body);
    /**
     * 物流信息
     */
    @GET("api/app/order-express/{orderNo}")
    Observable<baseBean> express(@Header("client_id") String clientId,
                            @Header("token") String token,
                            @Path("orderNo") String orderNo);

    /**
     * 地址列表
     */
    @GET("api/app/member-address/list/{memberId}")
    Observable<baseBean> address(@Header("client_id") String clientId,
                            @Header("token") String token,
                            @Path("memberId") int memberId);

    /**
     * 修改地址列表
     */
    @POST("/api/app/member-address/updateById")
    Observable<baseBean> updateAddress(@Header("client_id") String clientId,
                                       @Header("token") String token,
                                 @QueryMap Map<String, Object> maps);
    /**
     * 删除地址
     */
    @DELETE("api/app/member-address/delete/{memberId}/{addressId}")
    Observable<baseBean> deleteAddress(@Header("client_id") String clientId,
                            @Header("token") String token,
                            @Path("memberId") int memberId,
                            @Path("addressId") int addressId);
    /**
     * 添加地址
     */
    @POST("api/app/member-address/add")
    Observable<baseBean> addAddress(@Header("client_id") String clientId,
                            @Header("token") String token,
                            @QueryMap  Map<String, Object> maps);

    /**
     * 银行卡列表
     */
    @GET("api/app/member-card/list/{memberId}")
    Observable<baseBean> card(@Header("client_id") String clientId,
                                 @Header("token") String token,
                                 @Path("memberId") int memberId);

    /**
     * 添加银行卡
     */
    @POST("api/app/member-card/addCard")
    Observable<baseBean> addCard(@Header("client_id") String clientId,
                              @Header("token") String token,
                              @QueryMap  Map<String, Object> maps);

    /**
     * Removes a bank card; unlike the member-id calls, the customer and card ids are Strings.
     * Retrofit URL-encodes path values by default, so an id that contains a slash is sent as %2F
     * inside one segment and does not add a path level. This DELETE has no body, so apart from the
     * headers the request is defined entirely by its path.
     */
    @DELETE("api/app/member-card/delCustomerCard/{customerId}/{cardId}")
    Observable<baseBean> delCustomerCard(@Header("client_id") String clientId,
                                 @Header("token") String token,
                                 @Path("customerId") String customerId,
                                 @Path("cardId") String cardId);

    @PUT("api/app/member-card/updateCardToDefault/{customerId}/{cardId}")
    Observable<baseBean> updateCardToDefault(@Header("client_id") String clientId,
                                         @Header("token") String token,
                                         @Path("customerId") String customerId,
                                         @Path("cardId") String cardId);

    /**
     * 优惠券
     */
    @GET("api/app/coupon/getCouponByMemberId/{memberId}")
    Observable<baseBean> getCouponByMemberId(@Header("client_id") String clientId,
                              @Header("token") String token,
                              @Path("memberId") int memberId);

    @DELETE("api/app/coupon/delCouponById/{memberId}/{couponId}")
    Observable<baseBean> delCouponById(@Header("client_id") String clientId,
                                                 @Header("token") String token,
                                                 @Path("memberId") int memberId,
                                                 @Path("couponId") int couponId);
    /**
     * 领取优惠券
     */
    @POST("api/app/coupon/receiveCoupon/{memberId}/{couponId}")
    Observable<baseBean> receiveCoupon(@Header("client_id") String clientId,
                              @Header("token") String token,
                              @Path("memberId") int memberId,
                              @Path("couponId") int couponId);

    /**
     * 弹窗领券
     */
    @GET("api/app/coupon/getNewCoupon/{memberId}")
    Observable<baseBean> getNewCoupon(@Header("client_id") String clientId,
                                                 @Header("token") String token,
                                                 @Path("memberId") int memberId);
    /**
     * 可用优惠券
     */
    @GET("api/app/coupon/getUsableCoupon/{memberId}/{totalPrice}")
    Observable<baseBean> getUsableCoupon(@Header("client_id") String clientId,
                                              @Header("token") String token,
                                              @Path("memberId") int memberId,
                                         @Path("totalPrice") double totalPrice);
    /**
     * 首页可用优惠券
     */
    @GET("api/app/coupon/getIndexNewCoupon/{memberId}")
    Observable<baseBean> getIndexNewCoupon(@Header("client_id") String clientId,
                                         @Header("token") String token,
                                         @Path("memberId") int memberId);

    /**
     * 商品规格
     */
    @GET("api/app/goods-unit/get/{goodsId}")
    Observable<baseBean> goodsUnit(@Header("client_id") String clientId,
                              @Path("goodsId") int goodsId);


    /**
     * 搜索
     */
    @POST("api/app/search/getGoodsList")
    Observable<baseBean> getGoodsList(@Header("client_id") String clientId,
                              @Body RequestBody body);
    /**
     * 添加商品通知
     */
    @POST("api/app/goods/goods-notice/add")
    Observable<baseBean> addNotice(@Header("client_id") String clientId,
                                   @Header("token") String token,
                              @QueryMap Map<String, Object> maps);


    /**
     * 条码识别
     */
    @GET("api/app/goods/getGoodsByGoodsCode/{goodsCode}")
    Observable<baseBean> getGoodsByGoodsCode(@Header("client_id") String clientId,
                                          @Path("goodsCode") String goodsCode);

    /**
     * 商品详情
     */
    @GET("api/app/goods/getGoodsItem/{goodsId}/{memberId}")
    Observable<baseBean> getGoodsById(@Header("client_id") String clientId,
                                      @Path("memberId") int memberId,
                                      @Path("goodsId") int goodsId);


    /**
     * 通用登录
     */
    @FormUrlEncoded
    @POST("api/app/member/login")
    Observable<baseBean> login(@Header("client_id") String clientId,
                               @FieldMap Map<String, Object> maps);

    /**
     * 申请删除账号
     */
    @POST("api/app/account/sendDeleteRequest")
    Observable<baseBean> sendDeleteRequest(@Header("client_id") String clientId,
                                        @Header("token") String token,
                               @Body RequestBody body);

    /**
     * 退出登录
     */
    @PUT("api/app/member/logout/{memberName}")
    Observable<baseBean> logout(@Header("client_id") String clientId,
                                @Header("token") String token,
                                @Path("memberName") String memberName);
    /**
     * 绑定手机号邮箱
     */
    @FormUrlEncoded
    @POST("api/app/member/bindingAccount")
    Observable<baseBean> bindingAccount(@Header("client_id") String clientId,
                                        @FieldMap Map<String, Object> maps);
    /**
     * 通用注册
     */
    @FormUrlEncoded
    @POST("api/app/member/add")
    Observable<baseBean> register(@Header("client_id") String clientId,
                               @FieldMap Map<String, Object> maps);

    /**
     * 通过短信或邮箱链接找回密码
     */
    @POST("api/app/member/retrievePasswordByLink")
    Observable<baseBean> retrievePasswordByLink(@Header("client_id") String clientId,
                                  @QueryMap Map<String, Object> maps);
    /**
     * 更改密码
     */
    @FormUrlEncoded
    @POST("api/app/member/updatePass")
    Observable<baseBean> updatePass(@Header("client_id") String clientId,
                                                @Header("token") String token,
                                        @FieldMap Map<String, Object> maps);
    /**
     * 更改个人资料
     */
    @FormUrlEncoded
    @POST("api/app/member/updateAccount")
    Observable<baseBean> updateAccount(@Header("client_id") String clientId,
                                    @Header("token") String token,
                                    @FieldMap Map<String, Object> maps);


    /**
     * 搜索页面
     */
    @GET("api/app/search/searchPage/{memberId}")
    Observable<baseBean> searchPage(@Header("client_id") String clientId,
                                   @Header("token") String token,
                                   @Path("memberId") int memberId);

    /**
     * 获取推送状态
     */
    @GET("api/app/member/pushStatus/{memberId}")
    Observable<baseBean> pushStatus(@Header("client_id") String clientId,
                                    @Header("token") String token,
                                    @Path("memberId") int memberId);

    /**
     * 绑定推送Id
     */
    @POST("api/app/member/updateAuroraId")
    Observable<baseBean> updateAuroraId(@Header("client_id") String clientId,
                              @Header("token") String token,
                              @QueryMap Map<String, Object> maps);
    /**
     * 更新推送状态
     */
    @POST("api/app/member/updatePush")
    Observable<baseBean> updatePush(@Header("client_id") String clientId,
                                  @Header("token") String token,
                                  @QueryMap Map<String, Object> maps);
    /**
     * 获取排屏图片
     */
    @GET("api/app/start/get")
    Observable<baseBean> start(@Header("client_id") String clientId);


    /**
     * 获取底部活动栏
     */
    @GET("api/app/index-activity-navigation/getActivityNavigation")
    Observable<baseBean> getActivityNavigation(@Header("client_id") String clientId);
}
