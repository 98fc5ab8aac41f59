package nD

/*
 * Short names under which some API interfaces use Retrofit's request annotations (retrofit2.http).
 */

/** An HTTP GET request to the relative URL given. */
typealias f_2 = retrofit2.http.GET

/** An HTTP POST request to the relative URL given. */
typealias o_2 = retrofit2.http.POST

/** An HTTP PUT request to the relative URL given. */
typealias p_2 = retrofit2.http.PUT

/** A parameter that replaces a {name} segment of the URL. */
typealias s_2 = retrofit2.http.Path

/** A parameter that is appended to the URL as a query parameter. */
typealias t_2 = retrofit2.http.Query

/** A parameter that is sent as the request body. */
typealias a_2 = retrofit2.http.Body
