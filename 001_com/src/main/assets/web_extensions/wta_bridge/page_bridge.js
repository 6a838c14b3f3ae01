// Exposes an object to the page whose methods send {op, ...fields} to a native app and give the
// page a Promise of the reply.
/* exported exposeNativeObject */
function exposeNativeObject(name, nativeApp, methods) {
  var page = window.wrappedJSObject;
  if (!page || page[name]) return;

  function send(message) {
    return browser.runtime.sendNativeMessage(nativeApp, JSON.stringify(message)).then(function (reply) {
      return typeof reply === 'string' ? JSON.parse(reply) : reply;
    });
  }

  function pagePromise(promise) {
    return new page.Promise(exportFunction(function (resolve, reject) {
      promise.then(function (value) {
        resolve(cloneInto(value, window));
      }, function (error) {
        reject(new page.Error(String((error && error.message) || error)));
      });
    }, window));
  }

  var target = new page.Object();
  Object.keys(methods).forEach(function (method) {
    exportFunction(function () {
      return pagePromise(methods[method](send, Array.prototype.slice.call(arguments)));
    }, target, { defineAs: method });
  });
  page[name] = target;
}
