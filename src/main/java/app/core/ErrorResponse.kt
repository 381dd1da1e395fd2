/*
 * Response type that always passes the fixed value 10024 to BaseResponse.
 */
package app.core

class ErrorResponse : BaseResponse(10024)
