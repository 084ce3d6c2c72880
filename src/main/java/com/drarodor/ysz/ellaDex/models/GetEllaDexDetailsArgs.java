/*
 * Request arguments for loading one visit's details, adding nothing to GetRegistDetailsArgs.
 */
package com.drarodor.ysz.ellaDex.models;

import com.drarodor.ysz.ixtevia.models.GetRegistDetailsArgs;

public class GetEllaDexDetailsArgs extends GetRegistDetailsArgs {
}
