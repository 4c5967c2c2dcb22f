/*
 * Empty interface annotated with CheckReturnValue and j_2, declaring no members.
 */
package app.hash;

import com.google.errorprone.annotations.CheckReturnValue;

import ji.j_2;

@CheckReturnValue
@j_2
interface ReturnValueMarker {}
