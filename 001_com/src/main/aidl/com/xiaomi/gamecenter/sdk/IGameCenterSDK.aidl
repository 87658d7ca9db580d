// The game center service's SDK binder, held by MiCommplatform.
package com.xiaomi.gamecenter.sdk;

interface IGameCenterSDK {
}
