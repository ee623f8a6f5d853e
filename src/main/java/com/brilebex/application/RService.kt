/*
 * Declares the HTTP endpoints of a book, quotes and media backend as Retrofit methods, and a
 * builder class that turns them into live calls. A caller gets an RService from api().call (which
 * shows a progress dialog first) or callWithoutProgress, invokes an endpoint to get a Call, and
 * enqueues or executes it. Each request passes through BackendRedirect, then a logging interceptor
 * set to log nothing, then a network interceptor that adds identity and device headers read from
 * Utils and Session at send time. Gson turns response bodies into Json or JsonSingle. parseError
 * decodes error bodies and needs the companion retrofit field to be set beforehand.
 */
package com.brilebex.application

import android.content.Context

import com.brilebex.R
import com.brilebex.application.server.SUtils
import com.brilebex.pojo.Errors

import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Call
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Url

interface RService {

    @FormUrlEncoded
    @POST
    fun login(@Url url: String, @Field("email") email: String, @Field("password") password: String, @Field("LoginFlag") LoginFlag: String, @Field("oauth_provider") oauth_provider: String, @Field("oauth_uid") oauth_uid: String, @Field("FirstName") FirstName: String, @Field("LastName") LastName: String, @Field("NotificationTokenID") NotificationTokenID: String): Call<Json>

    @FormUrlEncoded
    @POST
    fun add_user_selected_categories(@Url url: String, @Field("SelectedCategories") SelectedCategories: String, @Field("UserCatSrNo") userCatSrNo: String): Call<Json>

    /**
     * UserID is sent in the form, and the same id also travels in the Userid header added by
     * header(), so the server receives it twice.
     */
    @FormUrlEncoded
    @POST
    fun log_out(@Url url: String, @Field("UserID") UserID: String): Call<Json>

    @FormUrlEncoded
    @POST
    fun de_register_device(@Url url: String, @Field("RegisteredDeviceSrNo") RegisteredDeviceSrNo: String): Call<Json>

    /**
     * The message text is sent as one form field, so line breaks and non-ASCII characters are
     * percent-encoded by the form encoding rather than by the caller.
     */
    @FormUrlEncoded
    @POST
    fun send_message(@Url url: String, @Field("ReceiverID") ReceiverID: String, @Field("MessageText") MessageText: String): Call<Json>

    @FormUrlEncoded
    @POST
    fun mark_message_read(@Url url: String, @Field("SenderID") SenderID: String): Call<Json>

    @FormUrlEncoded
    @POST
    fun delete_messages(@Url url: String, @Field("SenderID") SenderID: String): Call<Json>

    @FormUrlEncoded
    @POST
    fun mark_notification_as_read(@Url url: String, @Field("NotificationID") NotificationID: String): Call<Json>

    /**
     * add_contest_ebook below sends these same four fields plus ContestID, so the two differ only
     * in that field and in the URL the caller passes.
     */
    @FormUrlEncoded
    @POST
    fun add_ebook(@Url url: String, @Field("BookTitle") BookTitle: String, @Field("BookTitleEN") BookTitleEN: String, @Field("ContentSrNo") ContentSrNo: String, @Field("terms_and_condition") terms_and_condition: String): Call<Json>

    @FormUrlEncoded
    @POST
    fun add_contest_ebook(@Url url: String, @Field("BookTitle") BookTitle: String, @Field("BookTitleEN") BookTitleEN: String, @Field("ContentSrNo") ContentSrNo: String, @Field("terms_and_condition") terms_and_condition: String, @Field("ContestID") ContestID: String): Call<Json>

    /**
     * This extends the add_ebook fields with BookType, FileName and BookSrNo. The file itself is
     * not part of this body: only its name is sent, so any upload through upload_file has to
     * happen separately.
     */
    @FormUrlEncoded
    @POST
    fun add_ebook_file(@Url url: String, @Field("BookTitle") BookTitle: String, @Field("BookTitleEN") BookTitleEN: String, @Field("ContentSrNo") ContentSrNo: String, @Field("BookType") BookType: String, @Field("FileName") FileName: String, @Field("BookSrNo") BookSrNo: String, @Field("terms_and_condition") terms_and_condition: String): Call<Json>

    @FormUrlEncoded
    @POST
    fun save_ebook_title(@Url url: String, @Field("BookSrNo") BookSrNo: String, @Field("BookTitle") BookTitle: String, @Field("BookTitleEN") BookTitleEN: String): Call<Json>

    @FormUrlEncoded
    @POST
    fun delete_ebook(@Url url: String, @Field("BookSrNo") BookSrNo: String): Call<Json>

    /**
     * The three password values are sent as given. Nothing in this interface checks that new_pwd
     * equals cnf_pwd.
     */
    @FormUrlEncoded
    @POST
    fun change_pass(@Url url: String, @Field("cur_pwd") cur_pwd: String, @Field("new_pwd") new_pwd: String, @Field("cnf_pwd") cnf_pwd: String): Call<Json>

    @FormUrlEncoded
    @POST
    fun add_wishlist_to_media(@Url url: String, @Field("MultiMediaSrNo") MultiMediaSrNo: String): Call<Json>

    @FormUrlEncoded
    @POST
    fun remove_media_from_wishlist(@Url url: String, @Field("MultiMediaSrNo") MultiMediaSrNo: String): Call<Json>

    @FormUrlEncoded
    @POST
    fun delete_multimedia(@Url url: String, @Field("MultiMediaSrNo") MultiMediaSrNo: String): Call<Json>

    /**
     * IpAddress here is a form field supplied by the caller, separate from the Ipaddress header
     * that header() fills from the device id on every request.
     */
    @FormUrlEncoded
    @POST
    fun add_media_story_view_count(@Url url: String, @Field("MultiMediaSrNo") MultiMediaSrNo: String, @Field("IpAddress") IpAddress: String): Call<Json>

    @FormUrlEncoded
    @POST
    fun save_rating(@Url url: String, @Field("BookSrNo") BookSrNo: String, @Field("Rating") Rating: String, @Field("Review") Review: String): Call<Json>

    @FormUrlEncoded
    @POST
    fun save_review_message(@Url url: String, @Field("ReviewID") ReviewID: String, @Field("MessageText") MessageText: String): Call<Json>

    @FormUrlEncoded
    @POST
    fun like_review_message(@Url url: String, @Field("ReviewChatSrNo") ReviewChatSrNo: String): Call<Json>

    @FormUrlEncoded
    @POST
    fun save_review_message_edit(@Url url: String, @Field("ReviewChatSrNo") ReviewChatSrNo: String, @Field("MessageText") MessageText: String, @Field("BookSrNo") BookSrNo: String): Call<Json>

    @FormUrlEncoded
    @POST
    fun like_review(@Url url: String, @Field("ReviewID") ReviewID: String): Call<Json>

    @FormUrlEncoded
    @POST
    fun delete_chapter(@Url url: String, @Field("BookSrNo") BookSrNo: String, @Field("ChapterSrNo") ChapterSrNo: String): Call<Json>

    /**
     * Unlike add_ebook_chapters_content below, this sends no chapter title, content or
     * ChapterSrNo, only the book, AddFlag and EditorImageUpload.
     */
    @FormUrlEncoded
    @POST
    fun add_ebook_chapters_new(@Url url: String, @Field("BookSrNo") BookSrNo: String, @Field("AddFlag") AddFlag: String, @Field("EditorImageUpload") EditorImageUpload: String): Call<Json>

    @FormUrlEncoded
    @POST
    fun add_ebook_chapters_content(@Url url: String, @Field("BookSrNo") BookSrNo: String, @Field("AddFlag") AddFlag: String, @Field("ChapterSrNo") ChapterSrNo: String, @Field("ChapterTitle") ChapterTitle: String, @Field("ChapterContent") ChapterContent: String, @Field("EditorImageUpload") EditorImageUpload: String): Call<Json>

    /**
     * Amount is a String, so its format is up to the caller: "199.00" and "199" reach the server
     * as different text. The same holds for generate_razor_orderid.
     */
    @FormUrlEncoded
    @POST
    fun generate_hashkey(@Url url: String, @Field("Amount") Amount: String, @Field("BookTitle") BookTitle: String, @Field("FirstName") FirstName: String, @Field("Email") Email: String, @Field("Phone") Phone: String): Call<Json>

    @FormUrlEncoded
    @POST
    fun addtocart_normal_ebook(@Url url: String, @Field("BookSrNo") BookSrNo: String): Call<Json>

    @FormUrlEncoded
    @POST
    fun addtocart_agent_ebook(@Url url: String, @Field("BookSrNo") BookSrNo: String, @Field("AgentCode") AgentCode: String): Call<Json>

    @FormUrlEncoded
    @POST
    fun addtocart_gift_ebook(@Url url: String, @Field("BookSrNo") BookSrNo: String, @Field("GiftReceiverID") GiftReceiverID: String): Call<Json>

    @FormUrlEncoded
    @POST
    fun addtocart_gift_ebook_non_shopi(@Url url: String, @Field("BookSrNo") BookSrNo: String): Call<Json>

    /**
     * addtocart_list and get_add_to_cart send an identical body made of Flag alone, so which one
     * runs depends only on the URL the caller passes.
     */
    @FormUrlEncoded
    @POST
    fun addtocart_list(@Url url: String, @Field("Flag") Flag: String): Call<Json>

    @FormUrlEncoded
    @POST
    fun addtocart_pod_ebook(@Url url: String, @Field("BookSrNo") BookSrNo: String, @Field("PODQty") PODQty: String, @Field("AgentCode") AgentCode: String): Call<Json>

    @FormUrlEncoded
    @POST
    fun remove_cart_item(@Url url: String, @Field("CartItemID") CartItemID: String): Call<Json>

    /**
     * place_order_pod further down takes these same six fields plus AddressSrNo, in the same
     * order.
     */
    @FormUrlEncoded
    @POST
    fun place_order(@Url url: String, @Field("AddToCartData") AddToCartData: String, @Field("PayStatus") PayStatus: String, @Field("PayTxnID") PayTxnID: String, @Field("PayMihPayID") PayMihPayID: String, @Field("PayPaymentSource") PayPaymentSource: String, @Field("GatewayType") GatewayType: String): Call<Json>

    @FormUrlEncoded
    @POST
    fun generate_place_order_for_app(@Url url: String, @Field("AddToCartData") AddToCartData: String, @Field("OrderID") OrderID: String, @Field("AddressSrNo") AddressSrNo: String): Call<Json>

    @FormUrlEncoded
    @POST
    fun move_to_draft(@Url url: String, @Field("BookSrNo") BookSrNo: String): Call<Json>

    @FormUrlEncoded
    @POST
    fun chapter_like_review_message(@Url url: String, @Field("CReviewChatSrNo") CReviewChatSrNo: String): Call<Json>

    @FormUrlEncoded
    @POST
    fun chapter_like_review(@Url url: String, @Field("CReviewID") CReviewID: String): Call<Json>

    @FormUrlEncoded
    @POST
    fun chapter_save_review_message(@Url url: String, @Field("CReviewID") CReviewID: String, @Field("CMessageText") CMessageText: String, @Field("BookSrNo") BookSrNo: String): Call<Json>

    @FormUrlEncoded
    @POST
    fun chapter_save_review_message_edit(@Url url: String, @Field("CReviewChatSrNo") CReviewChatSrNo: String, @Field("CMessageText") CMessageText: String, @Field("BookSrNo") BookSrNo: String): Call<Json>

    /**
     * The chapter review endpoints use C-prefixed keys (CRating, CReview, CMessageText, CReviewID,
     * CReviewChatSrNo), so they cannot share field names with the book review endpoints.
     */
    @FormUrlEncoded
    @POST
    fun cahpter_save_rating(@Url url: String, @Field("ChapterSrNo") ChapterSrNo: String, @Field("CRating") CRating: String, @Field("CReview") CReview: String, @Field("BookSrNo") BookSrNo: String): Call<Json>

    @FormUrlEncoded
    @POST
    fun add_quotes(@Url url: String, @Field("QuotesType") QuotesType: String, @Field("QuotesText") QuotesText: String, @Field("QuotesImage") QuotesImage: String, @Field("TagSrNo") TagSrNo: String, @Field("IpAddress") IpAddress: String, @Field("QuotesSrNo") QuotesSrNo: String): Call<Json>

    @FormUrlEncoded
    @POST
    fun add_quotes_like(@Url url: String, @Field("QuotesSrNo") QuotesSrNo: String, @Field("IsActive") IsActive: String, @Field("IpAddress") IpAddress: String): Call<Json>

    @FormUrlEncoded
    @POST
    fun add_quotes_view_counts(@Url url: String, @Field("QuotesSrNo") QuotesSrNo: String, @Field("IsActive") IsActive: String, @Field("IpAddress") IpAddress: String): Call<Json>

    @FormUrlEncoded
    @POST
    fun delete_quotes(@Url url: String, @Field("QuotesSrNo") QuotesSrNo: String): Call<Json>

    @FormUrlEncoded
    @POST
    fun save_quotes_rating(@Url url: String, @Field("QuotesSrNo") QuotesSrNo: String, @Field("Review") Review: String, @Field("IsActive") IsActive: String, @Field("IpAddress") IpAddress: String): Call<Json>

    @FormUrlEncoded
    @POST
    fun save_quotes_review_message(@Url url: String, @Field("ReviewID") ReviewID: String, @Field("MessageText") MessageText: String, @Field("IpAddress") IpAddress: String): Call<Json>

    /**
     * The parameter is named reviewId, but its value is sent under the key ReviewChatSrNo,
     * matching like_review_message rather than the ReviewID key.
     */
    @FormUrlEncoded
    @POST
    fun like_review_message_quotes(@Url url: String, @Field("ReviewChatSrNo") reviewId: String): Call<Json>

    @FormUrlEncoded
    @POST
    fun save_quotes_review_message_edit(@Url url: String, @Field("ReviewChatSrNo") ReviewChatSrNo: String, @Field("MessageText") MessageText: String, @Field("IpAddress") IpAddress: String, @Field("QuotesSrNo") QuotesSrNo: String): Call<Json>

    @FormUrlEncoded
    @POST
    fun add_to_wishlist_ebook(@Url url: String, @Field("BookSrNo") BookSrNo: String): Call<Json>

    @FormUrlEncoded
    @POST
    fun delete_from_wishlist(@Url url: String, @Field("BookSrNo") BookSrNo: String): Call<Json>

    @FormUrlEncoded
    @POST
    fun redeem_gift_ebook(@Url url: String, @Field("GiftToken") GiftToken: String): Call<Json>

    /**
     * AddressSrNo is the same key that delete_ship_address, place_order_pod and
     * generate_place_order_for_app send to refer to an address.
     */
    @FormUrlEncoded
    @POST
    fun add_ship_address(@Url url: String, @Field("Name") Name: String, @Field("Mobile") Mobile: String, @Field("Address") Address: String, @Field("CountrySrNo") CountrySrNo: String, @Field("StateSrNo") StateSrNo: String, @Field("CitySrNo") CitySrNo: String, @Field("ZIPCode") ZIPCode: String, @Field("AddressSrNo") AddressSrNo: String): Call<Json>

    @FormUrlEncoded
    @POST
    fun save_report_issue(@Url url: String, @Field("Flag") Flag: String, @Field("ReportID") ReportID: String, @Field("ReporterIssueText") ReporterIssueText: String, @Field("BookSrNo") BookSrNo: String): Call<Json>

    @FormUrlEncoded
    @POST
    fun save_book_report_issue(@Url url: String, @Field("ReportID") ReportID: String, @Field("ReporterIssueText") ReporterIssueText: String, @Field("BookSrNo") BookSrNo: String): Call<Json>

    @FormUrlEncoded
    @POST
    fun save_report_issue_chapter(@Url url: String, @Field("Flag") Flag: String, @Field("ReportID") ReportID: String, @Field("CReporterIssueText") CReporterIssueText: String, @Field("BookSrNo") BookSrNo: String): Call<Json>

    @FormUrlEncoded
    @POST
    fun save_quotes_report_issue(@Url url: String, @Field("ReporterIssueText") ReporterIssueText: String, @Field("QuotesSrNo") QuotesSrNo: String, @Field("IpAddress") IpAddress: String): Call<Json>

    @FormUrlEncoded
    @POST
    fun save_quotes_review_report_issue(@Url url: String, @Field("Flag") Flag: String, @Field("ReportID") ReportID: String, @Field("ReporterIssueText") ReporterIssueText: String, @Field("IpAddress") IpAddress: String): Call<Json>

    /**
     * This takes nine form fields. Prices go out as text in BookPrice and BookCharge, and
     * BookImage is a string value, not a file part.
     */
    @FormUrlEncoded
    @POST
    fun publis_ebook(@Url url: String, @Field("BookSrNo") BookSrNo: String, @Field("ContentSrNo") ContentSrNo: String, @Field("CatSrNo") CatSrNo: String, @Field("BookPrice") BookPrice: String, @Field("BookCharge") BookCharge: String, @Field("BookImage") BookImage: String, @Field("BookSummary") BookSummary: String, @Field("IsExclusive") IsExclusive: String, @Field("ContestID") ContestID: String): Call<Json>

    @FormUrlEncoded
    @POST
    fun place_order_from_royalty(@Url url: String, @Field("AddToCartData") AddToCartData: String, @Field("PayStatus") PayStatus: String, @Field("PaymentFlag") PaymentFlag: String, @Field("AddressSrNo") AddressSrNo: String): Call<Json>

    @FormUrlEncoded
    @POST
    fun save_media_story_review_message(@Url url: String, @Field("ReviewID") ReviewID: String, @Field("ReviewChatSrNo") ReviewChatSrNo: String, @Field("MessageText") MessageText: String): Call<Json>

    @FormUrlEncoded
    @POST
    fun save_media_story_issue(@Url url: String, @Field("ReportID") ReportID: String, @Field("ReporterIssueText") ReporterIssueText: String, @Field("Flag") Flag: String): Call<Json>

    @FormUrlEncoded
    @POST
    fun save_media_story_rating(@Url url: String, @Field("MultiMediaSrNo") MultiMediaSrNo: String, @Field("Rating") Rating: String, @Field("Review") Review: String): Call<Json>

    @FormUrlEncoded
    @POST
    fun place_order_pod(@Url url: String, @Field("AddToCartData") AddToCartData: String, @Field("PayStatus") PayStatus: String, @Field("PayTxnID") PayTxnID: String, @Field("PayMihPayID") PayMihPayID: String, @Field("PayPaymentSource") PayPaymentSource: String, @Field("GatewayType") GatewayType: String, @Field("AddressSrNo") AddressSrNo: String): Call<Json>

    @FormUrlEncoded
    @POST
    fun generate_razor_orderid(@Url url: String, @Field("Amount") Amount: String): Call<Json>

    @FormUrlEncoded
    @POST
    fun delete_ship_address(@Url url: String, @Field("AddressSrNo") AddressSrNo: String): Call<Json>

    @FormUrlEncoded
    @POST
    fun save_item_review_message(@Url url: String, @Field("ReviewID") ReviewID: String, @Field("MessageText") MessageText: String): Call<Json>

    @FormUrlEncoded
    @POST
    fun like_item_review_message(@Url url: String, @Field("ReviewChatSrNo") ReviewChatSrNo: String): Call<Json>

    @FormUrlEncoded
    @POST
    fun save_item_review_message_edit(@Url url: String, @Field("ReviewChatSrNo") ReviewChatSrNo: String, @Field("MessageText") MessageText: String): Call<Json>

    @FormUrlEncoded
    @POST
    fun like_item_review(@Url url: String, @Field("ReviewID") ReviewID: String): Call<Json>

    @FormUrlEncoded
    @POST
    fun add_item(@Url url: String, @Field("ContestID") ContestID: String, @Field("ItemSrNo") ItemSrNo: String, @Field("ItemTitle") ItemTitle: String, @Field("ItemTitleEN") ItemTitleEN: String, @Field("terms_and_condition") terms_and_condition: String, @Field("ItemFlag") ItemFlag: String, @Field("ItemImage") ItemImage: String, @Field("ItemAbout") ItemAbout: String): Call<Json>

    /**
     * This is add_item with one more field, ItemFile, placed between ItemImage and ItemAbout in
     * the body.
     */
    @FormUrlEncoded
    @POST
    fun add_item_megaizin(@Url url: String, @Field("ContestID") ContestID: String, @Field("ItemSrNo") ItemSrNo: String, @Field("ItemTitle") ItemTitle: String, @Field("ItemTitleEN") ItemTitleEN: String, @Field("terms_and_condition") terms_and_condition: String, @Field("ItemFlag") ItemFlag: String, @Field("ItemImage") ItemImage: String, @Field("ItemFile") ItemFile: String, @Field("ItemAbout") ItemAbout: String): Call<Json>

    @FormUrlEncoded
    @POST
    fun delete_items(@Url url: String, @Field("ItemSrNo") ItemSrNo: String): Call<Json>

    @FormUrlEncoded
    @POST
    fun save_item_rating(@Url url: String, @Field("ItemSrNo") ItemSrNo: String, @Field("Rating") Rating: String, @Field("Review") Review: String): Call<Json>

    @FormUrlEncoded
    @POST
    fun add_item_view_count(@Url url: String, @Field("ItemSrNo") ItemSrNo: String, @Field("IpAddress") IpAddress: String): Call<Json>

    @FormUrlEncoded
    @POST
    fun send_wish_to_buy(@Url url: String, @Field("ItemSrNo") ItemSrNo: String, @Field("BuyerName") BuyerName: String, @Field("BuyerEmail") BuyerEmail: String, @Field("BuyerPhone") BuyerPhone: String, @Field("BuyerMessage") BuyerMessage: String): Call<Json>

    @FormUrlEncoded
    @POST
    fun save_item_report_issue(@Url url: String, @Field("Flag") Flag: String, @Field("ReportID") ReportID: String, @Field("ReporterIssueText") ReporterIssueText: String): Call<Json>

    /**
     * This is the widest form here, with thirteen fields. MediaImage and MediaFile are sent as
     * string values, so any file content has to be sent by the multipart endpoints instead.
     */
    @FormUrlEncoded
    @POST
    fun add_media_story(@Url url: String, @Field("MediaFlag") MediaFlag: String, @Field("MediaTitle") MediaTitle: String, @Field("MediaTitleEN") MediaTitleEN: String, @Field("MediaImage") MediaImage: String, @Field("terms_and_condition") terms_and_condition: String, @Field("MultiMediaSrNo") MultiMediaSrNo: String, @Field("MediaAbout") MediaAbout: String, @Field("MediaDuration") MediaDuration: String, @Field("MediaFile") MediaFile: String, @Field("BookSrNo") BookSrNo: String, @Field("ContentSrNo") ContentSrNo: String, @Field("CatSrNo") CatSrNo: String, @Field("MediaUsedFor") MediaUsedFor: String): Call<Json>

    @Multipart
    @POST("/upload.php?")
    fun sendUploadFile(@PartMap partMap: Map<String, @JvmSuppressWildcards RequestBody>, @Part file: MultipartBody.Part): Call<Json>

    @Multipart
    @POST
    fun upload_file(@Url url: String, @PartMap partMap: Map<String, @JvmSuppressWildcards RequestBody>, @Part file: MultipartBody.Part): Call<Json>

    /** Sign up; answered like login (AccessTokenID and UserData of the new account). */
    @FormUrlEncoded
    @POST
    fun registration(@Url url: String, @Field("Flag") Flag: String, @Field("FirstName") FirstName: String, @Field("FirstNameEN") FirstNameEN: String, @Field("LastName") LastName: String, @Field("LastNameEN") LastNameEN: String, @Field("email") email: String, @Field("cell_number") cell_number: String, @Field("CountrySrNo") CountrySrNo: String, @Field("password") password: String, @Field("ConfirmPassword") ConfirmPassword: String, @Field("AgreementAcceptance") AgreementAcceptance: String, @Field("NotificationTokenID") NotificationTokenID: String): Call<Json>

    /* Contact Us */
    @FormUrlEncoded
    @POST
    fun contact_us(@Url url: String, @Field("Name") name: String, @Field("EmailID") EmailID: String, @Field("Subject") Subject: String,
                   @Field("Message") Message: String, @Field("Mobile") Mobile: String): Call<Json>

    /**
     * This has the same shape as save_rating and save_item_rating, with the target identified by
     * LekhID.
     */
    @FormUrlEncoded
    @POST
    fun save_lekh_rating(@Url url: String, @Field("LekhID") LekhID: String, @Field("Rating") Rating: String, @Field("Review") Review: String): Call<Json>

    /**
     * getAPI and getAPIS make the same GET request with no body. They differ only in the type Gson
     * parses the reply into, Json or JsonSingle, so the caller picks the method that matches the
     * reply's shape.
     */
    @GET
    fun getAPI(@Url url: String): Call<Json>

    @GET
    fun getAPIS(@Url url: String): Call<JsonSingle>

    /**
     * The new and old addresses are sent on both OTP calls, so verify_email_otp needs the same
     * pair that was passed to send_email_otp, plus the code.
     */
    @FormUrlEncoded
    @POST
    fun verify_email_otp(@Url url: String, @Field("NewEmailID") NewEmailID: String, @Field("OldEmailID") OldEmailID: String, @Field("OTPCode") OTPCode: String): Call<Json>

    @FormUrlEncoded
    @POST
    fun send_email_otp(@Url url: String, @Field("NewEmailID") NewEmailID: String, @Field("OldEmailID") OldEmailID: String): Call<Json>

    @FormUrlEncoded
    @POST
    fun get_add_to_cart(@Url url: String, @Field("Flag") Flag: String): Call<Json>

    /**
     * All thirteen profile fields are sent on every update, so a field left out by the caller goes
     * out as whatever string it passes.
     */
    @FormUrlEncoded
    @POST
    fun update_profile(@Url url: String, @Field("Flag") Flag: String, @Field("FirstName") FirstName: String, @Field("FirstNameEN") FirstNameEN: String, @Field("LastName") LastName: String, @Field("LastNameEN") LastNameEN: String, @Field("email") email: String, @Field("cell_number") cell_number: String, @Field("DOB") DOB: String, @Field("Gender") Gender: String, @Field("AddressLine1") AddressLine1: String, @Field("AddressLine2") AddressLine2: String, @Field("about_me") about_me: String, @Field("profile_pic") profile_pic: String): Call<Json>

    @FormUrlEncoded
    @POST
    fun add_booknark(@Url url: String, @Field("BookSrNo") BookSrNo: String, @Field("ChapterSrNo") ChapterSrNo: String): Call<Json>

    @FormUrlEncoded
    @POST
    fun register_phone(@Url url: String, @Field("PhoneNumber") PhoneNumber: String, @Field("email") email: String, @Field("Terms") Terms: String): Call<Json>

    /**
     * add_foolow_by_user and add_follow_by_user below have identical signatures and bodies,
     * sending AuthorID only. Only the URL tells them apart.
     */
    @FormUrlEncoded
    @POST
    fun add_foolow_by_user(@Url url: String, @Field("AuthorID") AuthorID: String): Call<Json>

    @FormUrlEncoded
    @POST
    fun add_follow_by_user(@Url url: String, @Field("AuthorID") AuthorID: String): Call<Json>

    @FormUrlEncoded
    @POST
    fun block_user(@Url url: String, @Field("BlockUserID") BlockUserID: String): Call<Json>


    @FormUrlEncoded
    @POST
    fun add_lekh_view_count(@Url url: String, @Field("LekhID") LekhID: String, @Field("IpAddress") IpAddress: String): Call<Json>

    @FormUrlEncoded
    @POST
    fun add_book_view_count(@Url url: String, @Field("BookSrNo") BookSrNo: String, @Field("IpAddress") IpAddress: String): Call<Json>

    /**
     * The chapter view count also sends BookSrNo, unlike add_book_view_count, which sends only
     * BookSrNo and IpAddress.
     */
    @FormUrlEncoded
    @POST
    fun add_chapter_view_count(@Url url: String, @Field("ChapterSrNo") ChapterSrNo: String, @Field("IpAddress") IpAddress: String, @Field("BookSrNo") BookSrNo: String): Call<Json>

    @FormUrlEncoded
    @POST
    fun add_voting(@Url url: String, @Field("AuthorID") AuthorID: String): Call<Json>

    @FormUrlEncoded
    @POST
    fun delete_columns(@Url url: String, @Field("LekhID") LekhID: String): Call<Json>

    @FormUrlEncoded
    @POST
    fun add_column(@Url url: String, @Field("LekhTitle") LekhTitle: String, @Field("LekhDescription") LekhDescription: String, @Field("terms_and_condition") terms_and_condition: String, @Field("LekhID") LekhID: String, @Field("LekhMainTitle") LekhMainTitle: String, @Field("LekhImage") LekhImage: String, @Field("EditorImageUpload") EditorImageUpload: String): Call<Json>

    /**
     * This sends ReviewID, as like_review does, plus the IsActive and IpAddress fields that the
     * quote endpoints carry.
     */
    @FormUrlEncoded
    @POST
    fun like_quotes_review(@Url url: String, @Field("ReviewID") ReviewID: String, @Field("IsActive") IsActive: String, @Field("IpAddress") IpAddress: String): Call<Json>

    /**
     * Nothing is cached here: every call and callWithoutProgress builds a new Retrofit and a new
     * OkHttpClient, so each service instance has its own client and connection pool.
     */
    class api {
        /* Rest call */
        fun call(mContext: Context): RService {
            // The dialog is shown before the service exists, so it is up before the request even
            // starts.
            try {
                Utils.showProgressDialog(mContext, false)
            } catch (e: Exception) {
                // A failure to show the dialog is only printed, so the service is still built and
                // returned.
                e.printStackTrace()
            }
            // Each call produces a fresh service through api(), and the companion retrofit field
            // is not set along the way.
            return api(mContext).create(RService::class.java)
        }

        fun callWithoutProgress(mContext: Context): RService {
            // The network check does not stop the request. The message is shown, and a service is
            // still returned, so a call made on it fails later in the network layer instead.
            if (!Utils.verifyAvailableNetwork(mContext)) {
                Utils.showMessage(mContext, mContext.getString(R.string.m_no_internet_connection_try_again))
            }
            return api(mContext).create(RService::class.java)
        }

        // This is built anew on each use. The base URL matters only to relative @Url values and to
        // sendUploadFile's fixed path.
        fun api(mContext: Context): Retrofit {
            return Retrofit.Builder()
                    .baseUrl("https://books.example/")
                    .client(okhttpclient(mContext))
                    .addConverterFactory(GsonConverterFactory.create())
                    // Replies reach the callbacks on the main thread, as Retrofit does on a device.
                    .callbackExecutor { android.os.Handler(android.os.Looper.getMainLooper()).post(it) }
                    .build()
        }

        // Both timeouts are 60 seconds. Application interceptors run in the order they are added,
        // so BackendRedirect rewrites the URL before the logger sees the request. The logger is
        // set to Level.NONE, so it passes requests through without logging.
        fun okhttpclient(mContext: Context): OkHttpClient {
            return OkHttpClient.Builder()
                    .readTimeout(60, TimeUnit.SECONDS)
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .addInterceptor(BackendRedirect)
                    .addInterceptor(
                            HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE)
                    ).addNetworkInterceptor(object : Interceptor {
                        // A network interceptor runs once for each request actually sent,
                        // follow-ups after redirects included. The headers are therefore read from
                        // Utils and Session at send time, so a token saved after the service was
                        // built is still used.
                        @Throws(IOException::class)
                        override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
                            val original = chain.request()
                            // header() starts from the original request, so the method, URL and
                            // body pass through unchanged and only headers are added.
                            val builder = header(original, mContext)
                            val request = builder.build()
                            return chain.proceed(request)
                        }
                    })
                    .build()
        }

        /**
         * Unset, this passes each request on unchanged. The setting BRILEBEX_BACKEND (a system
         * property or an environment variable, such as http://localhost:8089) sends every request,
         * whatever host its URL names, to that server instead.
         */
        object BackendRedirect : Interceptor {
            /**
             * toHttpUrlOrNull yields null for an unparsable value, so a malformed setting behaves
             * like an unset one and the request goes on as it was. The system property is checked
             * first, and the environment variable only when the property is absent.
             */
            override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
                val backend = (System.getProperty("BRILEBEX_BACKEND") ?: System.getenv("BRILEBEX_BACKEND"))?.toHttpUrlOrNull()
                    ?: return chain.proceed(chain.request())
                val url = chain.request().url.newBuilder().scheme(backend.scheme).host(backend.host).port(backend.port).build()
                return chain.proceed(chain.request().newBuilder().url(url).build())
            }
        }

        // OkHttp treats header names case-insensitively. addHeader appends rather than replaces,
        // so a header already on the original request would be sent twice.
        fun header(original: Request, mContext: Context): Request.Builder {
            val builder = original.newBuilder()
            builder.addHeader("Userid", Utils.getUserID(mContext))
            // Usertype is always the constant "2", whatever the signed-in user.
            builder.addHeader("Usertype", "2")
            builder.addHeader("Accesstokenid", Utils.getAccessToken(mContext))
            builder.addHeader("Deviceid", Utils.getDeviceUniqId(mContext))
            builder.addHeader("Devicetype", Constants.device_Type)
            // Devicemodel falls back to an empty value when the model is null or empty.
            // Notificationtokenid follows the same rule, so both headers are present on every
            // request.
            builder.addHeader("Devicemodel",
                    if (Utils.getDeviceModel() != null && Utils.getDeviceModel().toString().length > 0)
                        Utils.getDeviceModel().toString()
                    else
                        "")
            builder.addHeader("Notificationtokenid",
                    if (Session.getNotificationToken(mContext) != null && Session.getNotificationToken(mContext).toString().length > 0)
                        Session.getNotificationToken(mContext).toString()
                    else
                        "")
            // Ipaddress is filled with the device unique id, the same value sent as Deviceid, not
            // with a network address.
            builder.addHeader("Ipaddress", Utils.getDeviceUniqId(mContext))
            // The language comes from the session when it is non-empty, otherwise from
            // Utils.getCurrentLanguage. For example, a stored value is sent as stored, and an
            // unset one falls back to the device's current language.
            builder.addHeader(Constants.header_Language,
                    if (Session.getLanguage(mContext) != null && Session.getLanguage(mContext).toString().length > 0)
                        Session.getLanguage(mContext).toString()
                    else
                        Utils.getCurrentLanguage(mContext))
            builder.addHeader("Androidversion", Utils.getCurrentVersion(mContext))

            // printHeaders receives only the context, not this builder, and runs on every request
            // before the builder is returned.
            SUtils.printHeaders(mContext)
            return builder
        }

        companion object {
            /**
             * parseError depends on this field, and it must hold a Retrofit built with a converter
             * factory that can read Errors. If it is null, the !! in parseError throws a
             * NullPointerException.
             */
            internal var retrofit: Retrofit? = null

            /**
             * Parse Error
             */
            fun parseError(response: retrofit2.Response<*>): com.brilebex.pojo.Errors? {
                // Asking the Retrofit instance for a converter returns the Gson converter
                // registered in api(), so error bodies are parsed with the same settings as normal
                // replies.
                val converter: Converter<ResponseBody, Errors>
                converter = retrofit!!.responseBodyConverter(
                        Errors::class.java,
                        arrayOfNulls(0)
                )
                // The result is nullable because convert may return null for an empty body.
                var error: com.brilebex.pojo.Errors? = null
                try {
                    // errorBody() is null for successful responses, so this is only meant for
                    // non-2xx responses, and on a successful one the !! throws. Only IOException
                    // is caught here; a parse error thrown as a runtime exception reaches the
                    // caller.
                    error = converter.convert(response.errorBody()!!)
                } catch (e: IOException) {
                    // On a read failure, the caller gets an empty Errors() instead of null, so it
                    // does not need to check for null in that case.
                    error = Errors()
                }

                return error
            }
        }
    }

}
