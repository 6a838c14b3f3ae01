import { forecast } from './weather.js';

const [today] = forecast;
document.getElementById('app').innerHTML = `
  <section class="now">
    <h1>${today.sky}</h1>
    <p class="temp">${today.high}°</p>
    <p>${today.low}° – ${today.high}°</p>
  </section>
  <section class="days">
    ${forecast.map((d) => `<div class="day"><b>${d.day}</b><div>${d.sky}</div><div>${d.high}° / ${d.low}°</div></div>`).join('')}
  </section>`;
