/*
 * Declares the book and chapter operations an implementer must supply: loading book details and
 * chapter data, counting views, bookmarking, reporting issues, following authors and adding to a
 * wishlist or cart. Every method returns Unit, so a call only starts the action and gives the
 * caller no value back.
 */
package com.brilebex.controller.read

interface ReadeBooksContract
{

    fun getBookDetail(bookId: String)
    fun getChapterDataByBookFirstChapter(bookId: String, token: String)
    fun getChapterDataByID(chapterId: String)
    fun getChapterTitleByBook(chapterId: String, token: String)
    fun getNextChapterData(chapterId: String, position: String, bookID: String, Token: String, type: String)

    fun addChapterViewCount(chapterId: String, token: String, bookId: String, from_token: String)
    fun addBookViewCount(bookId: String, token: String,from_token: String)
    fun addBookmark(bookmarkType: String, bookmarkData: String, title: String, token: String)
    fun addBookmarkExit(bookmarkType: String, bookmarkData: String, title: String, token: String)
    fun SaveReportIssue(
        reason: String,
        message: String,
        bookId: String,
        chapterId: String,
        email: String
    )
    // The argument order differs from SaveReportIssue: here chapterId comes before bookId and the
    // last argument is a token, not an email. All are Strings, so a swapped argument still
    // compiles.
    fun SaveReportIssueChapter(
        reason: String,
        message: String,
        chapterId: String,
        bookId: String,
        token: String
    )
    fun addFollowByUser(Token: String, AuthorId: String)
    fun checkIsFollowByYou(Token: String, AuthorId: String)
    fun addToWishList(chapterId: String, bookId:String)
    fun addToCardPODeBook(chapterId: String, bookId:String)
    fun addToCartAfterLogin(token:String)

}
